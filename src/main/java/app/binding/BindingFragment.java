/*
 * Base fragment that inflates a view binding in onCreateView and drops it in onDestroyView, so the
 * binding lives only as long as the fragment's view. The constructor's factory receives the
 * inflater, the container and false, and subclasses reach the result through requireBinding.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    private final Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory;
    private VB binding;

    public BindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the root unattached, because the fragment manager adds the returned
        // view to the container itself.
        binding = bindingFactory.invoke(inflater, container, false);
        return requireBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }

    /**
     * Fails if called before onCreateView or after onDestroyView has cleared the field.
     */
    protected final VB requireBinding() {
        VB binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }
}
