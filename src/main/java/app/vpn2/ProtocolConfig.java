/*
 * Immutable server configuration holding an id, a name, raw config text, a protocol and a string
 * map of extras, with field-by-field equality and hashing. copy$default builds a new instance that
 * always takes new config text and keeps the other fields of the source. Whether the protocol
 * changes depends on the mask.
 */
package app.vpn2;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ProtocolConfig {
    public final String serverId;
    public final String serverName;
    public final String configText;
    public final VpnProtocol protocol;
    /**
     * Compared through Map.equals and hashed through Map.hashCode, so two configs whose extras
     * hold the same pairs in a different insertion order are equal.
     */
    public final Map<String, String> extra;

    public ProtocolConfig(String serverId, String serverName, String configText, VpnProtocol vpnProtocol, Map<String, String> extra) {
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        Intrinsics.checkNotNullParameter(configText, "configText");
        Intrinsics.checkNotNullParameter(vpnProtocol, "protocol");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.serverId = serverId;
        this.serverName = serverName;
        this.configText = configText;
        this.protocol = vpnProtocol;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtocolConfig)) {
            return false;
        }
        ProtocolConfig other = (ProtocolConfig) obj;
        if (!Intrinsics.areEqual(this.serverId, other.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, other.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.configText, other.configText)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough here.
        if (this.protocol != other.protocol) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, other.extra);
    }

    @Override
    public final int hashCode() {
        int result = this.serverId.hashCode();
        int result2 = A.k_2.d(A.k_2.d(result * 31, this.serverName, 31), this.configText, 31);
        // The protocol's hash is the enum's identity hash, so equal configs can hash differently
        // between process runs; the value must not be stored across runs.
        return this.extra.hashCode() + ((this.protocol.hashCode() + result2) * 31);
    }

    @Override
    public final String toString() {
        return "ProtocolConfig(serverId=" + this.serverId + ", serverName=" + this.serverName + ", configText=" + this.configText + ", protocol=" + this.protocol + ", extra=" + this.extra + ")";
    }

    /**
     * Mask bit 8 keeps the source's protocol in place of the vpnProtocol argument; configText has
     * no default and is always the argument, while serverId, serverName and extra always come from
     * the source.
     */
    public static ProtocolConfig copy$default(ProtocolConfig protocolConfig, String configText, VpnProtocol vpnProtocol, int mask) {
        if ((mask & 8) != 0) {
            vpnProtocol = protocolConfig.protocol;
        }
        String serverId = protocolConfig.serverId;
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        String serverName = protocolConfig.serverName;
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        // A null configText, or a null vpnProtocol with bit 8 clear, throws here before any object
        // is built.
        Intrinsics.checkNotNullParameter(configText, "configText");
        Intrinsics.checkNotNullParameter(vpnProtocol, "protocol");
        // The same map instance goes into the new config, so a change made through either object's
        // extra shows in both.
        Map extra = protocolConfig.extra;
        Intrinsics.checkNotNullParameter(extra, "extra");
        return new ProtocolConfig(serverId, serverName, configText, vpnProtocol, extra);
    }
}
