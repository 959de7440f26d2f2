/*
 * Gives Dagger AppModule's Moshi, and throws if the module returned null.
 */
package network;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

/**
 * Dagger factory of AppModule.provideMoshi.
 */
public final class MoshiFactory {

    public static Moshi provideMoshi(AppModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideMoshi());
    }
}
