/*
 * Success variant of ConfigResult, holding the config source, protocol, server identity, hints,
 * config text and servedServerId. Only the seven-argument constructor sets servedServerId; the
 * others pass null, and the short forms fill in defaults through the mask constructor. Equality,
 * hashing and toString cover all seven fields.
 */
package app.embedded;

import app.vpn.model.ConfigHints;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyResult extends ConfigResult {
    public final ConfigHints hints;
    public final String protocol;
    public final String serverId;
    public final String configText;
    public final String servedServerId;
    public final String serverName;
    public final ConfigSource source;

    public ReadyResult(ConfigSource source, String protocol, String serverId, String serverName, ConfigHints hints, String configText, String servedServerId) {
        super();
        // hints is the only field that is checked, so any default for it must be applied before
        // this runs, as the mask constructor does.
        Intrinsics.checkNotNullParameter(hints, "hints");
        this.source = source;
        this.protocol = protocol;
        this.serverId = serverId;
        this.serverName = serverName;
        this.hints = hints;
        this.configText = configText;
        this.servedServerId = servedServerId;
    }

    // Bits in mask mark which trailing arguments take their defaults.
    public ReadyResult(ConfigSource source, String protocol, String serverId, String serverName, ConfigHints hints, String configText, int mask) {
        // Bit 4 nulls serverId, bit 8 nulls serverName, bit 16 replaces hints with new
        // ConfigHints(8191, null), and bit 32 nulls configText; source and protocol are always
        // kept. E.g. mask 12 clears serverId and serverName but keeps the given hints.
        this(source, protocol, (mask & 4) != 0 ? null : serverId, (mask & 8) != 0 ? null : serverName, (mask & 16) != 0 ? new ConfigHints(8191, null) : hints, (mask & 32) != 0 ? null : configText, (String) null);
    }

    // The forms Kotlin callers use with the trailing arguments left at their defaults.
    public ReadyResult(ConfigSource source, String protocol, String serverId, String serverName, ConfigHints hints, String configText) {
        this(source, protocol, serverId, serverName, hints, configText, (String) null);
    }

    public ReadyResult(ConfigSource source, String protocol) {
        // All four bits are set, 60 in total, so the null hints passed here is replaced before the
        // non-null check.
        this(source, protocol, null, null, null, null, 4 | 8 | 16 | 32);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyResult)) {
            return false;
        }
        ReadyResult that = (ReadyResult) other;
        // source is compared by identity, which is enough for an enum; the other fields go through
        // areEqual.
        return this.source == that.source && Intrinsics.areEqual(this.protocol, that.protocol) && Intrinsics.areEqual(this.serverId, that.serverId) && Intrinsics.areEqual(this.serverName, that.serverName) && Intrinsics.areEqual(this.hints, that.hints) && Intrinsics.areEqual(this.configText, that.configText) && Intrinsics.areEqual(this.servedServerId, that.servedServerId);
    }

    @Override
    public final int hashCode() {
        // source and hints are dereferenced, so both must be non-null; each nullable string hashes
        // as 0 when null.
        int hashCode = this.source.hashCode() * 31;
        String protocol = this.protocol;
        int hashCode2 = (hashCode + (protocol == null ? 0 : protocol.hashCode())) * 31;
        String serverId = this.serverId;
        int hashCode3 = (hashCode2 + (serverId == null ? 0 : serverId.hashCode())) * 31;
        String serverName = this.serverName;
        int hashCode4 = (this.hints.hashCode() + ((hashCode3 + (serverName == null ? 0 : serverName.hashCode())) * 31)) * 31;
        String configText = this.configText;
        int hashCode5 = (hashCode4 + (configText == null ? 0 : configText.hashCode())) * 31;
        String servedServerId = this.servedServerId;
        return hashCode5 + (servedServerId != null ? servedServerId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints configText in full alongside the other fields, under the label "Ready(".
        StringBuilder sb = new StringBuilder("Ready(source=");
        sb.append(this.source);
        sb.append(", protocol=");
        sb.append(this.protocol);
        sb.append(", serverId=");
        sb.append(this.serverId);
        sb.append(", serverName=");
        sb.append(this.serverName);
        sb.append(", hints=");
        sb.append(this.hints);
        sb.append(", configText=");
        sb.append(this.configText);
        sb.append(", servedServerId=");
        sb.append(this.servedServerId);
        sb.append(")");
        return sb.toString();
    }
}
