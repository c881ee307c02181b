/*
 * Immutable prepared connection: the ProtocolConfig, its ConfigSource, a profile id and optional
 * transport, port, MTU and peer. equals and hashCode cover all seven fields, so two profiles built
 * from the same inputs compare equal and hash alike, and the object can serve as a map key.
 */
package app.embedded;

import app.vpn2.ProtocolConfig;
import common.PrefsUtil;
import format.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectProfile
{
    public final ProtocolConfig config;
    public final ConfigSource source;
    public final String profileId;
    public final String transport;
    public final Integer port;
    public final Integer mtu;
    public final String peer;

    public ConnectProfile(ProtocolConfig config0, ConfigSource source0, String profileId0, String transport0, Integer port0, Integer mtu0, String peer0) {
        config = config0;
        source = source0;
        profileId = profileId0;
        transport = transport0;
        port = port0;
        mtu = mtu0;
        peer = peer0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ConnectProfile))
            return false;

        if (!Intrinsics.areEqual(config, ((ConnectProfile)other).config))
            return false;

        // source is compared with != rather than areEqual, unlike every other field here.
        if (source != ((ConnectProfile)other).source)
            return false;

        if (!Intrinsics.areEqual(profileId, ((ConnectProfile)other).profileId))
            return false;

        if (!Intrinsics.areEqual(transport, ((ConnectProfile)other).transport))
            return false;

        if (!Intrinsics.areEqual(port, ((ConnectProfile)other).port))
            return false;

        if (!Intrinsics.areEqual(mtu, ((ConnectProfile)other).mtu))
            return false;

        return Intrinsics.areEqual(peer, ((ConnectProfile)other).peer);
    }

    @Override
    public final int hashCode() {
        // config and source are dereferenced with no null check, so both must be non-null for
        // hashCode to return. profileId and transport are folded in through PrefsUtil.combineHash.
        int hash = this.config.hashCode() * 31;

        hash += source.hashCode();
        hash *= 31;
        hash = PrefsUtil.combineHash(hash, this.profileId, 31);
        hash = PrefsUtil.combineHash(hash, this.transport, 31);

        // A null port or mtu adds 0, and the running hash is multiplied by 31 after each field.
        // Field order therefore matters: port 443 with mtu null gives a different hash than port
        // null with mtu 443.
        Integer localPort = this.port;
        if (localPort == null) {
            localPort = 0;
        }
        else {
            localPort = localPort.hashCode();
        }
        hash += localPort;
        hash *= 31;

        Integer localMtu = this.mtu;
        if (localMtu == null) {
            localMtu = 0;
        }
        else {
            localMtu = localMtu.hashCode();
        }
        hash += localMtu;
        hash *= 31;

        String localPeer = this.peer;
        int peerHash;
        if (localPeer == null) {
            peerHash = 0;
        }
        else {
            peerHash = localPeer.hashCode();
        }
        // peer is the last term, so it is added without a trailing multiply by 31.
        return hash + peerHash;
    }

    @Override
    public final String toString() {
        // The label reads PreparedVpnProfile; the peer value and the closing parenthesis are
        // passed to AppLog.appendField.
        return AppLog.appendField(new StringBuilder("PreparedVpnProfile(config=").append(config).append(", source=").append(source).append(", profileId=").append(profileId).append(", transport=").append(transport).append(", port=").append(port).append(", mtu=").append(mtu).append(", peer="), peer, ")");
    }
}
