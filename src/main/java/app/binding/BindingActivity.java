/*
 * Base activity that inflates a view binding chosen by the subclass in onCreate and makes the
 * binding's root the content view. The factory passed to the constructor is called on each
 * onCreate with the activity's layout inflater. Its result is stored in binding for subclasses, so
 * requireBinding only succeeds after super.onCreate has run.
 */
package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    private final Function1<? super LayoutInflater, ? extends VB> bindingFactory;
    protected VB binding;

    public BindingActivity(Function1<? super LayoutInflater, ? extends VB> bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    /**
     * Throws an uninitialized-property exception named binding when called before onCreate has
     * assigned the field.
     */
    protected final VB requireBinding() {
        VB viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LayoutInflater inflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        final VB viewBinding = bindingFactory.invoke(inflater);
        binding = viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(viewBinding.getRoot());
    }
}
