/*
 * Gives Dagger the PushService created from the supplied Retrofit, and rejects a null result.
 */
package network;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.providePushService.
 */
public final class PushServiceFactory {

    public static PushService providePushService(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.providePushService(retrofit));
    }
}
