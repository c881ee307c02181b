package app.network2;

import app.vpn.model.ServerInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the server picker: a server together with one of its protocols. The picker lists a
 * server once per protocol left after filtering.
 */
public final class ServerEntry {
    public final ServerInfo server;
    public final String protocol;

    public ServerEntry(ServerInfo server, String protocol) {
        Intrinsics.checkNotNullParameter(server, "server");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.server = server;
        this.protocol = protocol;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerEntry)) {
            return false;
        }
        ServerEntry entry = (ServerEntry) other;
        return Intrinsics.areEqual(this.server, entry.server) && Intrinsics.areEqual(this.protocol, entry.protocol);
    }

    @Override
    public final int hashCode() {
        return this.protocol.hashCode() + (this.server.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ServerEntry(server=" + this.server + ", protocol=" + this.protocol + ")";
    }
}
