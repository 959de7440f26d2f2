/*
 * Gives Dagger the RestService created from the supplied Retrofit, and rejects a null result.
 */
package network;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideRestService.
 */
public final class RestServiceFactory {

    public static RestService provideRestService(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideRestService(retrofit));
    }
}
