package app.binding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import functions.ActivityBindingInflater;
import functions.ViewBindingInflater;

import runtime.KotlinIntrinsics;

/**
 * listFinder picks the RecyclerView out of the fragment binding; this class then wires the layout
 * manager and adapter to it.
 */
public abstract class BindingListFragment extends BindingFragment {
    private final ActivityBindingInflater listFinder;

    protected boolean isFixedSize() {
        return fixedSize;
    }

    private final boolean fixedSize;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    public BindingListFragment(ActivityBindingInflater listFinder, ViewBindingInflater bindingFactory) {
        super(bindingFactory);
        KotlinIntrinsics.checkNotNullParameter(listFinder, "listFinder");
        KotlinIntrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.listFinder = listFinder;
        // Fixed size is the default; subclasses change it by overriding isFixedSize.
        this.fixedSize = true;
    }

    protected LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(A1());
    }

    protected abstract RecyclerView.Adapter createAdapter();

    @Override
    public void G0() {
        // All list references are dropped before super. The require methods then throw until
        // onViewCreated runs again.
        recyclerView = null;
        adapter = null;
        layoutManager = null;
        super.G0();
    }

    protected final RecyclerView requireRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        KotlinIntrinsics.checkNotNull(recyclerView);
        return recyclerView;
    }

    protected final LinearLayoutManager requireLayoutManager() {
        LinearLayoutManager layoutManager = this.layoutManager;
        KotlinIntrinsics.checkNotNull(layoutManager);
        return layoutManager;
    }

    protected final RecyclerView.Adapter requireAdapter() {
        RecyclerView.Adapter adapter = this.adapter;
        KotlinIntrinsics.checkNotNull(adapter);
        return adapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding exists here because onCreateView always runs before onViewCreated.
        recyclerView = (RecyclerView) listFinder.invoke(requireBinding());
        requireRecyclerView().setHasFixedSize(isFixedSize());
        // The layout manager is set before the adapter. createAdapter runs after the RecyclerView
        // and layout manager are stored, so it may call their require methods.
        layoutManager = createLayoutManager();
        requireRecyclerView().setLayoutManager(requireLayoutManager());
        adapter = createAdapter();
        requireRecyclerView().setAdapter(requireAdapter());
    }
}
