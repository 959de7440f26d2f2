/*
 * Runs the base application setup, then initializes Mavericks with this application.
 */
package de.miritra.tcpep;

import app.di.BaseApplication;

import com.airbnb.mvrx.Mavericks;

public final class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        Mavericks.INSTANCE.initialize(this, null, null);
    }
}
