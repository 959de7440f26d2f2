package app.di;

import generated.InjectableComponent;
import viewmodel.FragmentInjector;

/**
 * Base type of the application component.
 */
public abstract class BaseFragment implements FragmentInjector, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, InjectableComponent, ApplicationInjector {
}
