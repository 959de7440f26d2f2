package network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideAuthRetrofit.
 */
public final class AuthRetrofitFactory {

    public static Retrofit provideAuthRetrofit(AppModule module, OkHttpClient client) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthRetrofit(client));
    }
}
