package app.di;

import de.miritra.tcpep.MainApplication;

/**
 * Injects the application; implemented by the application component.
 */
public interface ApplicationInjector {
    /**
     * Implemented by AppComponentImpl and called once through BaseApplication.injectOnce().
     */
    void injectMainApplication(MainApplication mainApplication);
}
