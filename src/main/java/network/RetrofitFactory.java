/*
 * Gives Dagger the main Retrofit built from the supplied client and Moshi, and throws if the
 * module returned null.
 */
package network;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideRetrofit.
 */
public final class RetrofitFactory {

    public static Retrofit provideRetrofit(AppModule module, OkHttpClient client, Moshi moshi) {
        return Preconditions.checkNotNullFromProvides(module.provideRetrofit(client, moshi));
    }
}
