/*
 * Lazily builds a Hilt service component and uses it to inject the concrete FcmListenerService
 * before the Firebase messaging service starts. onCreate calls injectIfNeeded, which fetches the
 * component through generatedComponent, casts it to FcmServiceEntryPoint and passes this service,
 * cast without a check to FcmListenerService. getComponentManager uses double-checked locking on a
 * volatile field, so concurrent first calls create only one manager.
 */
package de.miritra.tcpep.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import push.FcmServiceEntryPoint;

/**
 * Hand-written Hilt base class that injects {@link FcmListenerService} when it is created.
 */
public abstract class HiltFcmListenerService extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so a manager published inside the lock is seen fully built by threads that read it
     * without locking.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    HiltFcmListenerService() {
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class setup runs.
        this.injectIfNeeded();
        super.onCreate();
    }

    public final ServiceComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per instance.
     */
    protected ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call does nothing even if injection is
            // re-entered.
            this.injected = true;
            ((FcmServiceEntryPoint) this.generatedComponent()).inject(UnsafeCasts.<FcmListenerService>unsafeCast(this));
        }
    }
}
