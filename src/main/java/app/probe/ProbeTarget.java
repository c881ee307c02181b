/*
 * Value object for a server and transport pair, equal when both parts are equal.
 */
package app.probe;

import app.vpn.model.ServerInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a (server, transport) pair to be probed.
 */
public final class ProbeTarget {
    public final String transport;
    public final ServerInfo server;

    public ProbeTarget(ServerInfo server, String transport) {
        this.server = server;
        this.transport = transport;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProbeTarget)) {
            return false;
        } else {
            ProbeTarget target = (ProbeTarget) other;
            // areEqual tolerates null fields, so equals works with null parts even though hashCode
            // does not.
            if (!Intrinsics.areEqual(this.server, target.server)) {
                return false;
            }
            return Intrinsics.areEqual(this.transport, target.transport);
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null or this throws; for example, a server hash of 2 and a
        // transport hash of 5 give 2 * 31 + 5 = 67.
        int result = this.server.hashCode() * 31;
        return result + this.transport.hashCode();
    }

    @Override
    public final String toString() {
        return "ProbeTarget(server=" + this.server + ", transport=" + this.transport + ")";
    }
}
