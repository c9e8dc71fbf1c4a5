/*
 * Records in the default shared preferences whether the welcome step is done. The flag reads false
 * until markWelcomeDone stores true.
 */
package be.cymevel.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefUtils {
    public static final String PREF_WELCOME_DONE = "pref_welcome_done";

    public static boolean isWelcomeDone(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(PREF_WELCOME_DONE, false);
    }

    public static void markWelcomeDone(Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply updates the in-memory value at once, so isWelcomeDone sees true immediately, while
        // the disk write finishes in the background.
        sharedPreferences.edit().putBoolean(PREF_WELCOME_DONE, true).apply();
    }
}
