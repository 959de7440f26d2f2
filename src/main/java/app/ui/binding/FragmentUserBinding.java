/*
 * Turns an inflated fragment_user view tree into typed references, each found once by id. inflate
 * builds the layout, may add it to the parent, and then hands the root to bind. bind looks up
 * every child in a fixed order and either builds the binding or throws, naming the id it failed to
 * find. The constructor is private and bind passes it only views it has found, so a built binding
 * refers to a found view in every field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

/**
 * Binding for fragment_user: a ScrollView root with nine required children.
 */
public final class FragmentUserBinding implements ViewBinding {
    /**
     * Kept private with its exact ScrollView type; getRoot returns it.
     */
    private final ScrollView rootView;

    public final Button closeButton;

    public final Button openButton;

    public final LinearLayout detailContainer;

    public final TextView titleText;

    public final TextView valueFifth;

    public final TextView valueFirst;

    public final TextView valueFourth;

    public final TextView valueSecond;

    public final TextView valueThird;

    /**
     * The parameter order differs from the field order. Arguments are positional, so the call in
     * bind must pass open, title, detail and close, then the five values in order.
     */
    private FragmentUserBinding(ScrollView rootView, Button openButton, TextView titleText,
            LinearLayout detailContainer, Button closeButton, TextView valueFirst, TextView
            valueSecond, TextView valueThird, TextView valueFourth, TextView valueFifth) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.openButton = openButton;
        this.detailContainer = detailContainer;
        this.titleText = titleText;
        this.valueFifth = valueFifth;
        this.valueFirst = valueFirst;
        this.valueFourth = valueFourth;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
    }

    /**
     * Before each lookup, id is set to the view being looked up, so a failure reports that view
     * and skips every later one. For example, if titleText is missing, id still holds
     * R.id.titleText when control leaves the block. A child found with the wrong class throws
     * ClassCastException at its cast instead.
     */
    public static FragmentUserBinding bind(View rootView) {
        int id;
        // Each failed null check drops out of this block to the throw below, and only the fully
        // nested success path returns.
        missingId: {
            id = R.id.openButton;
            Button openButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (openButton != null) {
                id = R.id.titleText;
                TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = R.id.detailContainer;
                    LinearLayout detailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (detailContainer != null) {
                        id = R.id.closeButton;
                        Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (closeButton != null) {
                            // The five value views are checked first to fifth. If several are
                            // missing, the lowest one is named.
                            id = R.id.valueFirst;
                            TextView valueFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (valueFirst != null) {
                                id = R.id.valueSecond;
                                TextView valueSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (valueSecond != null) {
                                    id = R.id.valueThird;
                                    TextView valueThird = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (valueThird != null) {
                                        id = R.id.valueFourth;
                                        TextView valueFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (valueFourth != null) {
                                            id = R.id.valueFifth;
                                            TextView valueFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (valueFifth != null) {
                                                // The root must be a ScrollView; the cast runs only
                                                // once every child has been found.
                                                return new FragmentUserBinding((ScrollView) rootView, openButton, titleText, detailContainer, closeButton, valueFirst, valueSecond, valueThird, valueFourth, valueFifth);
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
        // getResourceName gives the full name in the form package:id/name, so the message names
        // the missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * A true attachToParent with a null parent fails at addView.
     */
    public static FragmentUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean
            attachToParent) {
        // The parent is passed so the root gets layout params from it, but with attachToRoot false
        // inflate returns the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ScrollView.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
