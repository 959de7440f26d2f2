package app.di;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type of the application component.
 */
public abstract class ApplicationComponent implements CreateMavericksViewModelComponent, ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector {
}
