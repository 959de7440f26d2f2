/*
 * View holder that owns a view binding whose root becomes the item view. The public constructor
 * inflates the binding through the static helper, because Java allows no statements before
 * this(...), and then hands the binding to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    /**
     * The binding is fixed for the holder's lifetime, so rebinding a recycled holder reuses the
     * same views.
     */
    private final VB binding;

    public final VB getBinding() {
        return this.binding;
    }

    private BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindingViewHolder(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        this(inflate(parent, bindingFactory));
    }

    // Parameter checks must run before the delegating constructor call.
    private static <VB extends ViewBinding> VB inflate(ViewGroup parent, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        // Passing parent lets the inflater apply the list's layout params, while false leaves
        // attaching the row to RecyclerView.
        return bindingFactory.invoke(inflater, parent, false);
    }
}
