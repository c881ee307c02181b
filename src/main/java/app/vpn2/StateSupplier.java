/*
 * Reads one current value from the owning VpnConnectionManager each time c() is called, with the
 * variant fixed at construction picking the source. Nothing is cached between calls.
 */
package app.vpn2;

import android.content.Context;

import org.json.JSONObject;

import J4.a_2;

import X4.X_2;

import app.embedded.TimedBoolean;

// Supplies one of the owner's current settings, chosen by the variant
public final class StateSupplier implements a_2 {
    public final int variant;
    public final VpnConnectionManager owner;
    
    public StateSupplier(VpnConnectionManager manager, int variant) {
        this.variant = variant;
        this.owner = manager;
    }
    
    @Override
    public final Object c() {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 return the current values of two notification-prefs flows, cast
                // to Boolean.
                return (Boolean) owner.notificationPrefs.cyritiaBetaFlow.getValue();
            case 1:
                return (Boolean) owner.notificationPrefs.cyritiaBetaEnabledFlow.getValue();
            case 2:
                // Returns null when no protocol_lock is saved.
                return owner.entitlementCache.prefs.getString("protocol_lock", null);
            case 3: {
                // Read fresh from the somon_features preferences on every call.
                Context applicationContext = owner.appContext.getApplicationContext();
                boolean enabled = false;
                String features = applicationContext.getSharedPreferences("somon_features", 0)
                        .getString("features", null);
                if (features != null) {
                    try {
                        JSONObject object = new JSONObject(features);
                        if (object.has("net_attribution")) {
                            Object value = object.get("net_attribution");
                            // Only a JSON boolean counts: a string "true", a number or a missing
                            // key all leave the result false.
                            if (value instanceof Boolean) {
                                enabled = (Boolean) value;
                            }
                        }
                    } catch (Exception e) {
                        // Unreadable feature flags leave the feature off
                    }
                }
                return enabled;
            }
            case 4:
                // True only when valueIfFresh yields Boolean.TRUE; null or false give false.
                return Boolean.TRUE.equals(TimedBoolean.valueIfFresh(owner.backendReachability));
            default:
                // Any variant other than 0 to 4 returns the engine's tunnel statistics.
                return owner.engine.readActiveTunnelStats();
        }
    }
}
