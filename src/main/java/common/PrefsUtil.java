// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package common;

import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    /** Returns the preference key made of prefix and key. */
    public static String prefKey(String prefix, String key) {
        return prefix + key;
    }

    /** Adds the hash of value to hash, then multiplies by factor (one data-class hashCode step). */
    public static int hashCombine(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Adds the hash of value to hash, then multiplies by factor (one data-class hashCode step). */
    public static int mixString(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Adds the hash of value to hash, then multiplies by factor (one data-class hashCode step). */
    public static int combineHash(int hash, Object value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Returns first, separator and second as one string. */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Writes one boolean to prefs and applies it. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
