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

    public final TextView dateText;

    public final TextView subtitleText;

    private TwoLabelRowBinding(LinearLayout rootView, TextView dateText, TextView subtitleText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
    }

    /**
     * The left label is checked before the right one. The root must be a LinearLayout.
     */
    public static TwoLabelRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.leftLabel;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
                id = R.id.rightLabel;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new TwoLabelRowBinding((LinearLayout) rootView, dateText, subtitleText);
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
