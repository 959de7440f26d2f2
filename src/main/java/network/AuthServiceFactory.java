package network;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideAuthService.
 */
public final class AuthServiceFactory {

    public static AuthService provideAuthService(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(module.provideAuthService(retrofit));
    }
}
