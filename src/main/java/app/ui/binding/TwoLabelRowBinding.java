package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.ViewIds;

/**
 * Binding for a two-label row. It has no inflate method; CardDetailBinding binds it from its
 * included row.
 */
public final class TwoLabelRowBinding implements n0.a_2 {
    private final LinearLayout rootView;

    public final TextView leftLabel;

    public final TextView rightLabel;

    private TwoLabelRowBinding(LinearLayout rootView, TextView leftLabel, TextView rightLabel) {
        this.rootView = rootView;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * The left label is checked before the right one. The root must be a LinearLayout.
     */
    public static TwoLabelRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = ViewIds.leftLabel;
            TextView leftLabel = (TextView) n0.b_2.a(rootView, id);
            if (leftLabel != null) {
                id = ViewIds.rightLabel;
                TextView rightLabel = (TextView) n0.b_2.a(rootView, id);
                if (rightLabel != null) {
                    return new TwoLabelRowBinding((LinearLayout) rootView, leftLabel, rightLabel);
                }
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout a() {
        return rootView;
    }
}
