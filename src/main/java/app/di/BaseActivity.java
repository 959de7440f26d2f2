package app.di;

import com.airbnb.mvrx.hilt.HiltMavericksEntryPoint;
import com.airbnb.mvrx.hilt.MavericksViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Implemented by ViewModelFactoryMap.
 */
public abstract class BaseActivity implements MavericksViewModelComponent, HiltMavericksEntryPoint, GeneratedComponent {
}
