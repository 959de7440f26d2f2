package network;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideAppConfig.
 */
public final class AppConfigFactory {

    public static HttpLoggingInterceptor provideAppConfig(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideAppConfig());
    }
}
