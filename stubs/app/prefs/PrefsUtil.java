// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package app.prefs;

import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    /** Writes one boolean to prefs and applies it. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
