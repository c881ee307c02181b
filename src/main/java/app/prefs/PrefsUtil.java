// R8 outline helpers: the app's own compiled code (not a library), snippets R8 moved out of their callers; each member is rebuilt from its call sites.
package app.prefs;

import android.content.SharedPreferences;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    /** The scoped provider of one binding of the component: DoubleCheck over its SwitchingProvider case. */
    public static app.inject.InstanceProvider createProvider(app.di.ApplicationComponentImpl component, int id) {
        return app.inject.ProviderUtils.of(new app.di.SwitchingProvider(component, id, 0));
    }

    /** Writes one boolean to prefs and applies it. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
