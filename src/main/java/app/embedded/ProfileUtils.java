/*
 * Decides whether a connection profile counts as an emergency profile, either by its source or by
 * a flag in its config extras, and marks a diagnostic snapshot with a server id when that is
 * enabled.
 */
package app.embedded;

import app.diagnostics.DiagSnapshot;
import app.vpn2.ProtocolConfig;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ProfileUtils {
    /**
     * The pattern matches any single character other than ASCII letters, digits, underscore and
     * hyphen.
     */
    public static final S4.f_2 DISALLOWED_CHARS = new S4.f_2("[^A-Za-z0-9_-]");

    // True for embedded emergency profiles and for configs flagged with emergency=true.
    public static boolean isEmergencyProfile(ConnectProfile connectProfile) {
        Intrinsics.checkNotNullParameter(connectProfile, "profile");
        ProtocolConfig protocolConfig = connectProfile.config;
        ConfigSource configSource = ConfigSource.EmbeddedEmergency;
        if (connectProfile.source != configSource) {
            Map map = protocolConfig.extra;
            // Only the exact, case-sensitive string "true" passes, so "TRUE" or "1" return false,
            // and a null extra map counts as not flagged.
            if (!Intrinsics.areEqual(map != null ? (String) map.get("emergency") : null, "true")) {
                return false;
            }
        }
        return true;
    }

    public static DiagSnapshot withServerId(DiagSnapshot diagSnapshot, String serverId, boolean enabled) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        // A disabled call or a null snapshot returns the snapshot unchanged; otherwise copyWith
        // gets Boolean.TRUE and serverId cut to at most 64 characters, so a 100-character id keeps
        // its first 64.
        return (!enabled || diagSnapshot == null) ? diagSnapshot : DiagSnapshot.copyWith(diagSnapshot, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Boolean.TRUE, StringsKt.take(serverId, 64), null, null, 54525951);
    }
}
