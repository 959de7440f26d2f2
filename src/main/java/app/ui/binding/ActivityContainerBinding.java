/*
 * Wraps an inflated activity_container layout, giving typed access to its FrameLayout child and to
 * the included toolbar as a nested ToolbarBinding. Either inflate method inflates the layout and
 * hands its root to bind. bind looks up each required child in turn and throws a
 * NullPointerException naming the first one it cannot find. bind can also be called directly on a
 * view that is already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.miritra.tcpep.R;

/**
 * Binding for activity_container. The LinearLayout root holds a FrameLayout and an
 * included toolbar, and both children are required.
 */
public final class ActivityContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout container;

    /**
     * Wraps the included toolbar view, whose root is itself the Toolbar.
     */
    public final ToolbarBinding toolbar;

    private ActivityContainerBinding(LinearLayout rootView, FrameLayout container,
            ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    public static ActivityContainerBinding bind(View rootView) {
        int id;
        // A failed lookup leaves this block either by falling off its end or through the break, so
        // the throw is reached with id set to the missing child. For example, a found container
        // but an absent toolbar reports R.id.toolbar.
        missingId: {
            id = R.id.container;
            FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                id = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
                    return new ActivityContainerBinding((LinearLayout) rootView, container,
                            binding_toolbar);
                }
                break missingId;
            }
        }
        // A required child view was not found; id holds the one that was looked up last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContainerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, and bind
        // needs the root. The parent still supplies layout parameters, and the root is added to it
        // by hand below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_container, parent, false);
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
