/*
 * Immutable transport, port, MTU and peer for a profile, the same four trailing fields
 * ConnectProfile carries, with value equality and a matching hash.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileMetadata
{
    public final String transport;

    public final Integer port;

    public final Integer mtu;

    public final String peer;

    public ProfileMetadata(String transport0, Integer port0, Integer mtu0, String peer0) {
        transport = transport0;
        port = port0;
        mtu = mtu0;
        peer = peer0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof ProfileMetadata))
            return false;

        if (!Intrinsics.areEqual(transport, ((ProfileMetadata)other).transport))
            return false;

        if (!Intrinsics.areEqual(port, ((ProfileMetadata)other).port))
            return false;

        if (!Intrinsics.areEqual(mtu, ((ProfileMetadata)other).mtu))
            return false;

        return Intrinsics.areEqual(peer, ((ProfileMetadata)other).peer);
    }

    @Override
    public final int hashCode() {
        // transport is dereferenced without a null check, so it must be non-null for hashCode even
        // though equals tolerates null.
        int hash = transport.hashCode() * 31;

        // A null Integer adds 0, and each term except the last is followed by multiplying by 31.
        // With transport hash t, port 443, mtu null and peer null, the result is
        // ((t*31+443)*31+0)*31+0.
        Integer localPort = port;
        if (localPort == null) {
            localPort = 0;
        }
        else {
            localPort = localPort.hashCode();
        }
        hash += localPort;
        hash *= 31;

        Integer localMtu = mtu;
        if (localMtu == null) {
            localMtu = 0;
        }
        else {
            localMtu = localMtu.hashCode();
        }
        hash += localMtu;
        hash *= 31;

        String localPeer = peer;
        int peerHash;
        if (localPeer == null) {
            peerHash = 0;
        }
        else {
            peerHash = localPeer.hashCode();
        }
        return (hash + peerHash);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null.
        return "ProfileMetadata(transport=" + transport + ", port=" + port + ", mtu=" + mtu + ", peer=" + peer + ")";
    }
}
