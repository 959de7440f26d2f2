package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import functions.ViewBindingInflater;

import runtime.KotlinIntrinsics;

import viewbinding.ViewBinding;

public abstract class BindingFragment extends Fragment {
    private final ViewBindingInflater bindingFactory;
    private ViewBinding binding;

    public BindingFragment(ViewBindingInflater bindingFactory) {
        super();
        KotlinIntrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // With false the root is not attached to container; the caller of onCreateView adds the
        // returned view.
        binding = (ViewBinding) bindingFactory.invoke(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void G0() {
        // Cleared before super, so requireBinding throws until onCreateView runs again.
        binding = null;
        super.G0();
    }

    /**
     * Usable only while a binding is stored; it throws when binding is null.
     */
    protected final ViewBinding requireBinding() {
        ViewBinding binding = this.binding;
        KotlinIntrinsics.checkNotNull(binding);
        return binding;
    }
}
