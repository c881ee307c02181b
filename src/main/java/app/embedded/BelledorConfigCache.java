package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens only the private "belledor_config_cache" preferences file.
 */
public final class BelledorConfigCache {
    public final SharedPreferences prefs;

    public BelledorConfigCache(Context context) {
        K4.k_2.e(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("belledor_config_cache", 0);
        K4.k_2.d(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
