package de.miritra.tcpep;

import app.di.BaseApplication;

import q0.p_2;

public final class MainApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate(), so the base class setup is already done.
        p_2.e(p_2.a, this, null, null, 6, null);
    }
}
