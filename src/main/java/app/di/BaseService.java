package app.di;

import generated.InjectableComponent;
import push.FcmServiceEntryPoint;
import service.ServiceInjector;

/**
 * Service component; implemented by FcmServiceInjector.
 */
public abstract class BaseService implements ServiceInjector, InjectableComponent, FcmServiceEntryPoint {
}
