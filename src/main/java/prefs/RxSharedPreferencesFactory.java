package prefs;

import android.content.SharedPreferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the Rx view of the shared preferences.
 */
public final class RxSharedPreferencesFactory {

    public static RxSharedPreferences provideRxSharedPreferences(SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(RxSharedPreferences.create(preferences));
    }
}
