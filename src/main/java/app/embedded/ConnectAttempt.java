/*
 * Immutable pair of a registered server and the protocol string an attempt used. Two attempts are
 * equal, and hash alike, only when both the server and the protocol string are equal.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectAttempt {
    public final RegisteredServer server;
    public final String rawProtocol;

    /**
     * Only rawProtocol is checked for null; server is stored as given.
     */
    public ConnectAttempt(RegisteredServer server, String rawProtocol) {
        Intrinsics.checkNotNullParameter(rawProtocol, "rawProtocol");
        this.server = server;
        this.rawProtocol = rawProtocol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectAttempt)) {
            return false;
        }
        ConnectAttempt connectAttempt = (ConnectAttempt) other;
        if (!Intrinsics.areEqual(server, connectAttempt.server)) {
            return false;
        }
        if (!Intrinsics.areEqual(rawProtocol, connectAttempt.rawProtocol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The server hash times 31, plus the protocol hash, covering the same two fields that
        // equals compares.
        return (server.hashCode() * 31) + rawProtocol.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectAttempt(server=" + server + ", rawProtocol=" + rawProtocol + ")";
    }
}
