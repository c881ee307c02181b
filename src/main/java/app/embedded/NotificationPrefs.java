/*
 * Loads toggles from the private SharedPreferences file somon_notification_prefs into X_2 holders,
 * each also wrapped in an E exposed as the matching Out field. persistFlag writes a change back to
 * storage and updates its holder. Most toggles default to true; kill_switch defaults to false.
 * Construction also stores true for smart_russia_bypass_enabled when it reads false.
 */
package app.embedded;

import X4.E;
import X4.J_2;
import X4.X_2;
import android.content.Context;
import android.content.SharedPreferences;
import common.PrefsUtil;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationPrefs implements app.data.SettingsRepository, prefs.SettingsStore
{
    public final SharedPreferences prefs;

    public final X_2 connectedFlow;

    public final E connectedOut;

    public final X_2 disconnectedFlow;

    public final E disconnectedOut;

    public final X_2 networkFlow;

    public final E networkOut;

    public final X_2 killSwitchFlow;

    public final E killSwitchOut;

    public final X_2 autoReconnectFlow;

    public final E autoReconnectOut;

    public final X_2 expiryFlow;

    public final E expiryOut;

    public final X_2 cyritiaBetaFlow;

    public final E cyritiaBetaOut;

    public final X_2 cyritiaBetaEnabledFlow;

    public final E cyritiaBetaEnabledOut;

    public final X_2 lockdownStateFlow;

    public final E lockdownStateOut;

    public NotificationPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences preferences = context.getSharedPreferences("somon_notification_prefs", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
        prefs = preferences;
        J_2.c(preferences.getBoolean("notif_background", true));

        X_2 flow = J_2.c(preferences.getBoolean("notif_connected", true));
        connectedFlow = flow;
        connectedOut = new E(flow);
        X_2 flow2 = J_2.c(preferences.getBoolean("notif_disconnected", true));
        disconnectedFlow = flow2;
        disconnectedOut = new E(flow2);
        X_2 flow4 = J_2.c(preferences.getBoolean("notif_network", true));
        networkFlow = flow4;
        networkOut = new E(flow4);
        X_2 flow6 = J_2.c(preferences.getBoolean("kill_switch", false));
        killSwitchFlow = flow6;
        killSwitchOut = new E(flow6);
        X_2 flow8 = J_2.c(preferences.getBoolean("auto_reconnect", true));
        autoReconnectFlow = flow8;
        autoReconnectOut = new E(flow8);
        X_2 flow10 = J_2.c(preferences.getBoolean("notif_expiry", true));
        expiryFlow = flow10;
        expiryOut = new E(flow10);
        // cyritiaBetaFlow defaults to true when the key is absent, while the next flow is true
        // only when the key exists and holds true. With no stored value they read true and false.
        X_2 flow12 = J_2.c(preferences.getBoolean("cyritia_beta", true));
        cyritiaBetaFlow = flow12;
        cyritiaBetaOut = new E(flow12);
        X_2 flow14 = J_2.c(preferences.contains("cyritia_beta") && preferences.getBoolean("cyritia_beta", false));
        cyritiaBetaEnabledFlow = flow14;
        cyritiaBetaEnabledOut = new E(flow14);
        // Stored 0 maps to false and 1 to true. Anything else, including the -1 default for a
        // missing key, maps to null, so this flow holds a nullable Boolean.
        X_2 flow16 = J_2.c(switch (preferences.getInt("system_lockdown_state", -1)) {
            case 0 -> false;
            case 1 -> true;
            default -> null;
        });
        lockdownStateFlow = flow16;
        lockdownStateOut = new E(flow16);
        // A stored false is rewritten to true through PrefsUtil.putBoolean. A missing key reads
        // the default true and is left unwritten.
        if (!preferences.getBoolean("smart_russia_bypass_enabled", true)) {
            PrefsUtil.putBoolean(preferences, "smart_russia_bypass_enabled", true);
        }
    }

    public final boolean isAutoReconnectEnabled() {
        // Unboxes the current value, which relies on autoReconnectFlow holding a non-null Boolean
        // as the constructor sets it.
        return ((Boolean) autoReconnectFlow.getValue()).booleanValue();
    }

    /**
     * The key must belong to the flow passed, for example kill_switch with killSwitchFlow, or the
     * stored and in-memory values diverge. The write is queued before the cast, so a flow of
     * another type throws after the preference has changed.
     */
    public final void persistFlag(String key, boolean enabled, X4.C flow) {
        prefs.edit().putBoolean(key, enabled).apply();

        X_2 target = (X_2) flow;
        target.j(null, Boolean.valueOf(enabled));
    }
}
