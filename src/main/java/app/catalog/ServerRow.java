/*
 * Value type that pairs a RegisteredServer with a running flag, and prints an always-null result
 * slot in its string form. equals compares server null-safely and running by value. hashCode calls
 * server.hashCode directly, so a row must hold a server before it is hashed.
 */
package app.catalog;

import app.embedded.RegisteredServer;

import kotlin.jvm.internal.Intrinsics;

public final class ServerRow {
    public final boolean running;
    public final RegisteredServer server;

    public ServerRow(RegisteredServer server, boolean running) {
        this.server = server;
        this.running = running;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerRow)) {
            return false;
        }
        ServerRow serverRow = (ServerRow) other;
        // the result component is always null
        return Intrinsics.areEqual(this.server, serverRow.server) && Intrinsics.areEqual((Object) null, null) && this.running == serverRow.running;
    }

    public final int hashCode() {
        // 961 = 31 * 31: the always-null result adds 0
        return Boolean.hashCode(this.running) + (this.server.hashCode() * 961);
    }

    public final String toString() {
        return "Row(server=" + this.server + ", result=null, running=" + this.running + ")";
    }
}
