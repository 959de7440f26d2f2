/*
 * Gives Dagger the converter-less push Retrofit built on the supplied client, and rejects null.
 */
package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.providePushRetrofit.
 */
public final class PushRetrofitFactory {

    public static Retrofit providePushRetrofit(AppModule module, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(module.providePushRetrofit(client));
    }
}
