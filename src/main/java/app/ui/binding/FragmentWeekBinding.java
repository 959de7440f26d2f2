/*
 * Wraps an inflated fragment_week layout: a LinearLayout holding a header TextView and the
 * RecyclerView weekTimes, both required. inflate hands the layout root to bind, which looks up
 * headerText and then weekTimes. bind throws a NullPointerException naming the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

public final class FragmentWeekBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView weekTimes;

    public final TextView headerText;

    private FragmentWeekBinding(LinearLayout rootView, TextView headerText,
            RecyclerView weekTimes) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.weekTimes = weekTimes;
    }

    public static FragmentWeekBinding bind(View rootView) {
        int id;
        // If headerText is missing, the if is skipped and control falls off the end of the block.
        // If weekTimes is missing, the break is taken. Both paths reach the throw with id naming
        // the child that was not found.
        missingId: {
            id = R.id.headerText;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText != null) {
                id = R.id.weekTimes;
                RecyclerView weekTimes = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (weekTimes != null) {
                    return new FragmentWeekBinding((LinearLayout) rootView, headerText, weekTimes);
                }
                break missingId;
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentWeekBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // Only this three-argument inflate exists here, so callers must pass a parent. The parent
        // may be null only when attachToParent is false, since addView is called on it otherwise.
        View root = inflater.inflate(R.layout.fragment_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
