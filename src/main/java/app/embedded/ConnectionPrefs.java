/*
 * Opens the private SharedPreferences file somon_vpn_state once and exposes it as prefs.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionPrefs
{
    public final SharedPreferences prefs;

    public ConnectionPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs = context.getSharedPreferences("somon_vpn_state", 0);
    }
}
