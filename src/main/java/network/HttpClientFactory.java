package network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideHttpClient.
 */
public final class HttpClientFactory {

    public static OkHttpClient provideHttpClient(AppModule module, HttpLoggingInterceptor logging) {
        return Preconditions.checkNotNullFromProvides(module.provideHttpClient(logging));
    }
}
