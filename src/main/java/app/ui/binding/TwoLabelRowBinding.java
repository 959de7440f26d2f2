package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

/**
 * Binding for two_label_row. It has no inflate method; ItemWorkingTimeBinding binds it from its
 * included row.
 */
public final class TwoLabelRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView date;

    public final TextView weekday;

    private TwoLabelRowBinding(LinearLayout rootView, TextView date, TextView weekday) {
        this.rootView = rootView;
        this.date = date;
        this.weekday = weekday;
    }

    /**
     * The left label is checked before the right one. The root must be a LinearLayout.
     */
    public static TwoLabelRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date != null) {
                id = R.id.weekday;
                TextView weekday = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (weekday != null) {
                    return new TwoLabelRowBinding((LinearLayout) rootView, date, weekday);
                }
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
