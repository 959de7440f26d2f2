package app.di;

import generated.InjectableComponent;
import viewmodel.ActivityInjector;
import viewmodel.ActivityViewModelOwner;

/**
 * Implemented by ViewModelFactoryMap.
 */
public abstract class BaseActivity implements ActivityInjector, ActivityViewModelOwner, InjectableComponent {
}
