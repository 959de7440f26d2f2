/*
 * Wraps item_week_header, whose root view is itself the TextView. bind therefore does no child
 * lookup, and rootView and textView hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.miritra.tcpep.R;


public final class ItemWeekHeaderBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView textView;

    private ItemWeekHeaderBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    public static ItemWeekHeaderBinding bind(View rootView) {
        // Besides this explicit null check, the only other failure is a ClassCastException when
        // the root is not a TextView. No resource name is looked up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView textView = (TextView) rootView;

        return new ItemWeekHeaderBinding((TextView) rootView, textView);
    }

    public static ItemWeekHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        View root = inflater.inflate(R.layout.item_week_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
