package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the Toolbar itself. It has no child lookups, and a null or non-Toolbar
 * root throws in bind.
 */
public final class IncludeToolbarBinding implements ViewBinding {
    private final Toolbar rootView;

    public final Toolbar toolbar;

    private IncludeToolbarBinding(Toolbar rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public static IncludeToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        Toolbar toolbar = (Toolbar) rootView;

        return new IncludeToolbarBinding((Toolbar) rootView, toolbar);
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }
}
