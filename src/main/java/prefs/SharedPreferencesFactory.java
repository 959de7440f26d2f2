/*
 * Gives Dagger the default SharedPreferences for the given context, one file shared by the whole
 * app; a null result throws.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import dagger.internal.Preconditions;

/**
 * Dagger factory of the app's default shared preferences.
 */
public final class SharedPreferencesFactory {

    public static SharedPreferences provideSharedPreferences(Context context) {
        return Preconditions.checkNotNullFromProvides(PreferenceManager.getDefaultSharedPreferences(context));
    }
}
