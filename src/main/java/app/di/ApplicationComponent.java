package app.di;

import com.airbnb.mvrx.hilt.CreateMavericksViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base type of the application component.
 */
public abstract class ApplicationComponent implements CreateMavericksViewModelComponent, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, ApplicationInjector {
}
