/*
 * Immutable value holding a network type together with eleven further connection details, such as
 * server, protocol, timing, port and MTU. Only networkType must be non-null; every other reference
 * field may be null. equals, hashCode and toString all walk the same twelve fields in the same
 * order, so two records are equal only when every field matches.
 */
package app.embedded;

import app.log.AppLog;
import app.util.PrefsUtil;
import app.vpn2.NetworkType;
import kotlin.jvm.internal.Intrinsics;

public final class LastSuccessfulConnection {
    public final NetworkType networkType;
    public final String serverId;
    public final String protocol;
    public final String serverName;
    /**
     * Boxed, so it may be null; equals and hashCode treat null as a value of its own.
     */
    public final Integer connectTimeMs;
    /**
     * Primitive, so it is always present; equals compares it with != rather than through areEqual.
     */
    public final long timestamp;
    public final String profileId;
    public final String transport;
    public final Integer port;
    public final Integer mtu;
    public final String peer;
    public final String source;

    /**
     * Throws at once if networkType is null; no other argument is validated, and every value is
     * kept as given.
     */
    public LastSuccessfulConnection(NetworkType networkType, String serverId, String protocol, String serverName, Integer connectTimeMs, long timestamp, String profileId, String transport, Integer port, Integer mtu, String peer, String source) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.networkType = networkType;
        this.serverId = serverId;
        this.protocol = protocol;
        this.serverName = serverName;
        this.connectTimeMs = connectTimeMs;
        this.timestamp = timestamp;
        this.profileId = profileId;
        this.transport = transport;
        this.port = port;
        this.mtu = mtu;
        this.peer = peer;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastSuccessfulConnection)) {
            return false;
        }
        LastSuccessfulConnection lastSuccessfulConnection = (LastSuccessfulConnection) other;
        // networkType is an enum, so identity comparison is enough; nullable fields go through
        // Intrinsics.areEqual, which also treats two nulls as equal.
        if (this.networkType != lastSuccessfulConnection.networkType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverId, lastSuccessfulConnection.serverId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocol, lastSuccessfulConnection.protocol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, lastSuccessfulConnection.serverName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.connectTimeMs, lastSuccessfulConnection.connectTimeMs)) {
            return false;
        }
        if (this.timestamp != lastSuccessfulConnection.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileId, lastSuccessfulConnection.profileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transport, lastSuccessfulConnection.transport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.port, lastSuccessfulConnection.port)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mtu, lastSuccessfulConnection.mtu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peer, lastSuccessfulConnection.peer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, lastSuccessfulConnection.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash to the running value and multiplies by 31, and a null
        // field adds 0. serverId and protocol pass through PrefsUtil.mixHash and timestamp through
        // AppLog.mixLong instead of the inline form. Keep the field set here in step with equals.
        int result = this.networkType.hashCode() * 31;
        int hash = PrefsUtil.mixHash(PrefsUtil.mixHash(result, this.serverId, 31), this.protocol, 31);
        String serverName = this.serverName;
        hash = (hash + (serverName == null ? 0 : serverName.hashCode())) * 31;
        Integer connectTimeMs = this.connectTimeMs;
        hash = AppLog.mixLong((hash + (connectTimeMs == null ? 0 : connectTimeMs.hashCode())) * 31, 31, this.timestamp);
        String profileId = this.profileId;
        hash = (hash + (profileId == null ? 0 : profileId.hashCode())) * 31;
        String transport = this.transport;
        hash = (hash + (transport == null ? 0 : transport.hashCode())) * 31;
        Integer port = this.port;
        hash = (hash + (port == null ? 0 : port.hashCode())) * 31;
        Integer mtu = this.mtu;
        hash = (hash + (mtu == null ? 0 : mtu.hashCode())) * 31;
        String peer = this.peer;
        // Example: with peer null and source "x", this line gives (hash + 0) * 31, and the return
        // then adds 120, the hash of "x".
        hash = (hash + (peer == null ? 0 : peer.hashCode())) * 31;
        String source = this.source;
        return hash + (source == null ? 0 : source.hashCode());
    }

    @Override
    public final String toString() {
        // source and the closing parenthesis go through AppLog.appendTail rather than further
        // append calls.
        return AppLog.appendTail(new StringBuilder("LastSuccessfulConnection(networkType=").append(this.networkType).append(", serverId=").append(this.serverId).append(", protocol=").append(this.protocol).append(", serverName=").append(this.serverName).append(", connectTimeMs=").append(this.connectTimeMs).append(", timestamp=").append(this.timestamp).append(", profileId=").append(this.profileId).append(", transport=").append(this.transport).append(", port=").append(this.port).append(", mtu=").append(this.mtu).append(", peer=").append(this.peer).append(", source="), this.source, ")");
    }
}
