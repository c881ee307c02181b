/*
 * Value naming one connection attempt: a server and a protocol name, plus the index into that
 * server's peer pool for the amneziawg attempts built by EmergencyPlanner.candidatesFor; the xray
 * protocols leave peerIndex null.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class EmergencyCandidate {
    public final String protocol;
    public final Integer peerIndex;
    public final EmbeddedServer server;

    public EmergencyCandidate(EmbeddedServer server, String protocol, Integer peerIndex) {
        this.server = server;
        this.protocol = protocol;
        this.peerIndex = peerIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmergencyCandidate)) {
            return false;
        }
        EmergencyCandidate that = (EmergencyCandidate) other;
        return Intrinsics.areEqual(this.server, that.server) && Intrinsics.areEqual(this.protocol, that.protocol) && Intrinsics.areEqual(this.peerIndex, that.peerIndex);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.server.hashCode() * 31;
        String protocol = this.protocol;
        // Server and protocol are dereferenced, so both must be non-null; a null peerIndex hashes
        // as 0.
        return ((hashCode + protocol.hashCode()) * 31) + (this.peerIndex == null ? 0 : this.peerIndex.hashCode());
    }

    @Override
    public final String toString() {
        return "EmergencyCandidate(server=" + this.server + ", protocol=" + this.protocol + ", peerIndex=" + this.peerIndex + ")";
    }
}
