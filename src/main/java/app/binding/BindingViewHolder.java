package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import functions.ViewBindingInflater;

import runtime.KotlinIntrinsics;

import viewbinding.ViewBinding;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewBinding binding;

    public final ViewBinding getBinding() {
        return this.binding;
    }

    /**
     * The binding root becomes this holder's item view.
     */
    private BindingViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public BindingViewHolder(ViewGroup parent, ViewBindingInflater bindingFactory) {
        this(inflate(parent, bindingFactory));
    }

    // Parameter checks must run before the delegating constructor call.
    private static ViewBinding inflate(ViewGroup parent, ViewBindingInflater bindingFactory) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        KotlinIntrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        KotlinIntrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(parent.context)");
        // With false the item view is not attached to parent; RecyclerView adds it itself, and
        // parent only supplies layout params.
        return (ViewBinding) bindingFactory.invoke(inflater, parent, false);
    }
}
