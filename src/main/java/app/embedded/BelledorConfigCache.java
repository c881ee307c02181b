/*
 * Gives callers one SharedPreferences handle, looked up once in the constructor and kept in prefs
 * for the object's whole life.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens only the private "belledor_config_cache" preferences file.
 */
public final class BelledorConfigCache {
    public final SharedPreferences prefs;

    public BelledorConfigCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Every instance opens the same named file, so separate instances read and write the same
        // stored values.
        SharedPreferences sharedPreferences = context.getSharedPreferences("belledor_config_cache", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }
}
