/*
 * Wraps an inflated item_working_time row made of title, subtitle, date, amount and note labels,
 * two divider views, a detail Group and a nested TwoLabelRowBinding for the date row. inflate
 * passes the layout root to bind, which checks the children one at a time in a fixed order. bind
 * returns a binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the child that was missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

/**
 * Binding for item_working_time. It has nine required children, one of which is a nested
 * two-label row binding.
 */
public final class ItemWorkingTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Group detailGroup;

    public final TextView amountText;

    public final TextView dateText;

    /**
     * The dividers are kept as plain Views, so their lookups involve no cast and accept any view
     * type.
     */
    public final View dividerBottom;

    public final View dividerTop;

    public final TwoLabelRowBinding dateLayout;

    public final TextView noteText;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Seven parameters are TextView or View, so arguments are matched only by position. The call
     * in bind follows this parameter order, which differs from the field order above.
     */
    private ItemWorkingTimeBinding(ConstraintLayout rootView, TextView titleText, TextView
            subtitleText, TwoLabelRowBinding dateLayout, TextView dateText, View dividerTop,
            TextView amountText, View dividerBottom, TextView noteText, Group detailGroup) {
        this.rootView = rootView;
        this.detailGroup = detailGroup;
        this.amountText = amountText;
        this.dateText = dateText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.dateLayout = dateLayout;
        this.noteText = noteText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemWorkingTimeBinding bind(View rootView) {
        int id;
        // Lookups run titleText, subtitleText, dateLayout, dateText, dividerTop, amountText,
        // dividerBottom, noteText, detailGroup. There are no break statements: a null at any level
        // skips every nested if and falls off the end of the block, which reaches the throw the
        // same way. If, say, amountText is missing, id still holds R.id.amountText when the throw
        // runs.
        missingId: {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = R.id.subtitleText;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.dateLayout;
                    View dateLayout = ViewBindings.findChildViewById(rootView, id);
                    if (dateLayout != null) {
                        // The nested bind throws with its own child's id, so a missing weekday
                        // is named instead of dateLayout. The row must also be a LinearLayout.
                        TwoLabelRowBinding binding_dateLayout = TwoLabelRowBinding.bind(dateLayout);
                        // The nested row is bound before dateText is checked, so a broken row
                        // fails first even when later children are also missing.
                        id = R.id.dateText;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = R.id.dividerTop;
                            View dividerTop = ViewBindings.findChildViewById(rootView, id);
                            if (dividerTop != null) {
                                id = R.id.amountText;
                                TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (amountText != null) {
                                    id = R.id.dividerBottom;
                                    View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                                    if (dividerBottom != null) {
                                        id = R.id.noteText;
                                        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            id = R.id.detailGroup;
                                            Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                            if (detailGroup != null) {
                                                // The root is cast only here, after every lookup has
                                                // succeeded. A root that is not a ConstraintLayout
                                                // throws ClassCastException.
                                                return new ItemWorkingTimeBinding((ConstraintLayout) rootView, titleText, subtitleText, binding_dateLayout, dateText, dividerTop, amountText, dividerBottom, noteText, detailGroup);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemWorkingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // Attach stays false so that the layout root, not the parent, is returned to bind. The
        // parent is still used for layout parameters, and the root is added explicitly only when
        // attachToParent asks for it.
        View root = inflater.inflate(R.layout.item_working_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
