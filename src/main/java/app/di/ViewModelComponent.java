package app.di;

import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implemented by ViewModelFactoryMap.
 */
public abstract class ViewModelComponent implements MavericksViewModelComponent, HiltMavericksEntryPoint, GeneratedComponent {
}
