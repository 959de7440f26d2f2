/*
 * Fragment base that wires up a RecyclerView found inside its view binding. Once the binding
 * exists, onViewCreated uses listFinder to pick the list and applies the fixed-size flag. It then
 * installs the layout manager and adapter from the two factory hooks. onDestroyView clears all
 * three before the parent drops the binding, so the require accessors only work between
 * onViewCreated and onDestroyView.
 */
package app.binding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingListFragment<A extends RecyclerView.Adapter<?>, VB extends ViewBinding, Args> extends BindingFragment<VB> {
    private final Function1<? super VB, ? extends RecyclerView> listFinder;

    /**
     * Returns true unless overridden, because the constructor always sets the field to true. A
     * subclass can override this to change what onViewCreated applies.
     */
    protected boolean isFixedSize() {
        return fixedSize;
    }

    private final boolean fixedSize;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private A adapter;

    public BindingListFragment(Function1<? super VB, ? extends RecyclerView> listFinder, Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
        Intrinsics.checkNotNullParameter(listFinder, "listFinder");
        this.listFinder = listFinder;
        this.fixedSize = true;
    }

    /**
     * Needs the fragment to be attached, since requireContext fails otherwise. Override this to
     * supply a different LinearLayoutManager.
     */
    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(requireContext());
    }

    protected abstract A createAdapter();

    @Override
    public void onDestroyView() {
        // These are cleared before super.onDestroyView so that no reference into the old view tree
        // outlives the view.
        recyclerView = null;
        adapter = null;
        layoutManager = null;
        super.onDestroyView();
    }

    protected final RecyclerView requireRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        return recyclerView;
    }

    protected final LinearLayoutManager requireLayoutManager() {
        LinearLayoutManager layoutManager = this.layoutManager;
        Intrinsics.checkNotNull(layoutManager);
        return layoutManager;
    }

    protected final A requireAdapter() {
        A adapter = this.adapter;
        Intrinsics.checkNotNull(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireBinding succeeds here because onCreateView has already stored the binding.
        recyclerView = listFinder.invoke(requireBinding());
        requireRecyclerView().setHasFixedSize(isFixedSize());
        // The layout manager is set before the adapter, in this order, every time a new view is
        // created.
        layoutManager = createLayoutManager();
        requireRecyclerView().setLayoutManager(requireLayoutManager());
        adapter = createAdapter();
        requireRecyclerView().setAdapter(requireAdapter());
    }
}
