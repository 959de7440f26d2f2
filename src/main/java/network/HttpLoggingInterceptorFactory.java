/*
 * Gives Dagger AppModule's logging interceptor; checkNotNullFromProvides throws if the module
 * returned null.
 */
package network;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideHttpLoggingInterceptor.
 */
public final class HttpLoggingInterceptorFactory {

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor());
    }
}
