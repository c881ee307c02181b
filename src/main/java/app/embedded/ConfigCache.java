/*
 * Keeps config strings per node in the private SharedPreferences file somon_probe_cfg_v2, and
 * every write is an asynchronous apply. Building an instance also clears the older somon_probe_cfg
 * file when it still holds entries.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;
import common.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ConfigCache
{
    public final SharedPreferences prefs;

    public ConfigCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefsV2 = context.getSharedPreferences("somon_probe_cfg_v2", 0);
        prefs = prefsV2;

        // Old, unversioned store is wiped once it is found non-empty
        SharedPreferences prefsOld = context.getSharedPreferences("somon_probe_cfg", 0);
        Map<String,?> oldAll = prefsOld.getAll();
        Intrinsics.checkNotNullExpressionValue(oldAll, "getAll(...)");

        // The emptiness check avoids an edit when nothing is stored, so later constructions write
        // nothing.
        if (!oldAll.isEmpty())
            prefsOld.edit().clear().apply();
    }

    /**
     * get, put and remove all build their keys here with the separator |. Changing the format
     * strands every entry already stored.
     */
    public static String joinKey(String node, String config) {
        return PrefsUtil.join(node, "|", config);
    }

    // The cached config text of a node and transport, or null.
    public final String get(String node, String config) {
        return prefs.getString(joinKey(node, config), null);
    }

    public final void put(String node, String config, String value) {
        // apply() persists in the background, and a get made right after still sees the new value
        // in memory.
        prefs.edit().putString(joinKey(node, config), value).apply();
    }

    public final void remove(String node, String config) {
        prefs.edit().remove(joinKey(node, config)).apply();
    }
}
