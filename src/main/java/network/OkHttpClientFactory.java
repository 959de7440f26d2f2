/*
 * Gives Dagger the client built around the supplied interceptor, and fails fast on a null result.
 */
package network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideOkHttpClient.
 */
public final class OkHttpClientFactory {

    public static OkHttpClient provideOkHttpClient(AppModule module, HttpLoggingInterceptor logging) {
        return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(logging));
    }
}
