package app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;

import functions.ActivityBindingInflater;

import runtime.KotlinIntrinsics;

import viewbinding.ViewBinding;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BindingActivity extends AppCompatActivity {
    private final ActivityBindingInflater bindingFactory;
    protected ViewBinding binding;

    public BindingActivity(ActivityBindingInflater bindingFactory) {
        super();
        KotlinIntrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
    }

    /**
     * Throws the uninitialized-property exception if called before onCreate has stored the
     * binding.
     */
    protected final ViewBinding requireBinding() {
        ViewBinding viewBinding = binding;
        if (viewBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return viewBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityBindingInflater factory = bindingFactory;
        final LayoutInflater inflater = getLayoutInflater();
        KotlinIntrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
        // The binding is stored before setContentView, so it is readable by the time
        // super.onCreate returns to a subclass.
        final ViewBinding viewBinding = (ViewBinding) factory.invoke(inflater);
        binding = viewBinding;
        if (binding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        }
        setContentView(viewBinding.getRoot());
    }
}
