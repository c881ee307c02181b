/*
 * Value type naming one check: a RegisteredServer plus a transport string. Only transport is
 * null-checked at construction, and equals compares both fields null-safely. hashCode calls
 * server.hashCode directly, so hashing needs a server. Its chain is server.hashCode() * 31 +
 * transport.hashCode().
 */
package app.catalog;

import app.embedded.RegisteredServer;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolCheckTarget {
    public final RegisteredServer server;
    public final String transport;

    public ProtocolCheckTarget(RegisteredServer server, String transport) {
        Intrinsics.checkNotNullParameter(transport, "transport");
        this.server = server;
        this.transport = transport;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtocolCheckTarget)) {
            return false;
        }
        ProtocolCheckTarget protocolCheckTarget = (ProtocolCheckTarget) other;
        return Intrinsics.areEqual(this.server, protocolCheckTarget.server) && Intrinsics.areEqual(this.transport, protocolCheckTarget.transport);
    }

    public final int hashCode() {
        return this.transport.hashCode() + (this.server.hashCode() * 31);
    }

    public final String toString() {
        return "ProtocolCheckTarget(server=" + this.server + ", transport=" + this.transport + ")";
    }
}
