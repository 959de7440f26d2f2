package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import push.FcmServiceEntryPoint;

/**
 * Service component; implemented by FcmServiceInjector.
 */
public abstract class FcmServiceComponent implements ServiceComponent, GeneratedComponent, FcmServiceEntryPoint {
}
