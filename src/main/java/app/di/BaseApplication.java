/*
 * Builds the app's AppComponent through Hilt's ApplicationComponentManager and injects the
 * application into it once, from onCreate(), before Application.onCreate() runs.
 * generatedComponent() hands that same manager's component to other callers.
 */
package app.di;

import android.app.Application;

import app.context.ContextHolder;
import de.miritra.tcpep.MainApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of the application that creates the component and injects the application once.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;
    /**
     * The supplier passes this application, wrapped in a ContextHolder, as the component's
     * context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder()
                    .setContextModule(new ContextHolder(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            // Set before the call, so a nested injectOnce() during injection returns without
            // injecting again.
            injected = true;
            ((ApplicationInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first, so it is done before the framework's own onCreate() logic runs.
        injectOnce();
        super.onCreate();
    }
}
