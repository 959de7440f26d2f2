/*
 * Wraps a view that is itself a Toolbar, as included by the activity bindings. bind rejects null,
 * casts the view and stores it as both rootView and toolbar, so both fields always refer to the
 * same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    private ToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Toolbar toolbar = (Toolbar) rootView;

        return new ToolbarBinding((Toolbar) rootView, toolbar);
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }
}
