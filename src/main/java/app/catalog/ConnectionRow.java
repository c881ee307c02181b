/*
 * Value type that pairs a BelleDorServer with a connection outcome. connected and connectMs are
 * nullable boxed values, and running is a plain flag. equals compares all four, null-safely for
 * the object fields. hashCode folds server, connected, connectMs and running with multiplier 31
 * and uses 0 for a null connected or connectMs. It calls server.hashCode directly, so a row must
 * hold a server before it is hashed.
 */
package app.catalog;

import app.belledor.BelleDorServer;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionRow {
    public final Boolean connected;
    public final Long connectMs;
    public final boolean running;
    public final BelleDorServer server;

    public ConnectionRow(BelleDorServer belleDorServer, Boolean connected, Long connectMs, boolean running) {
        this.server = belleDorServer;
        this.connected = connected;
        this.connectMs = connectMs;
        this.running = running;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectionRow)) {
            return false;
        }
        ConnectionRow connectionRow = (ConnectionRow) other;
        return Intrinsics.areEqual(this.server, connectionRow.server) && Intrinsics.areEqual(this.connected, connectionRow.connected) && Intrinsics.areEqual(this.connectMs, connectionRow.connectMs) && this.running == connectionRow.running;
    }

    public final int hashCode() {
        int hashCode = this.server.hashCode() * 31;
        Boolean connected = this.connected;
        int hashCode2 = (hashCode + (connected == null ? 0 : connected.hashCode())) * 31;
        Long connectMs = this.connectMs;
        // Example: with connected and connectMs both null, the result reduces to server.hashCode()
        // * 29791 + Boolean.hashCode(running).
        return Boolean.hashCode(this.running) + ((hashCode2 + (connectMs != null ? connectMs.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "Row(server=" + this.server + ", connected=" + this.connected + ", connectMs=" + this.connectMs + ", running=" + this.running + ")";
    }
}
