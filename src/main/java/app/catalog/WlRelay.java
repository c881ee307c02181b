/*
 * Value type for a relay entry with a host, a port, a snis list and a note. equals uses plain
 * equals on host, snis and note, so all three must be non-null, and compares port by value. snis
 * is compared by its elements in order. The list is stored as passed, so changing it afterwards
 * changes equality and hash.
 */
package app.catalog;

import java.util.ArrayList;

import logging.AppLog;

import mathutil.HashMath;

public final class WlRelay {
    public final String host;
    public final String note;
    public final int port;
    public final ArrayList snis;

    /**
     * The argument order matches the field order in toString: host, port, snis, note.
     */
    public WlRelay(String host, int port, ArrayList snis, String note) {
        this.host = host;
        this.port = port;
        this.snis = snis;
        this.note = note;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WlRelay)) {
            return false;
        }
        WlRelay wlRelay = (WlRelay) other;
        return this.host.equals(wlRelay.host) && this.port == wlRelay.port && this.snis.equals(wlRelay.snis) && this.note.equals(wlRelay.note);
    }

    public final int hashCode() {
        return this.note.hashCode() + ((this.snis.hashCode() + HashMath.hashInt(this.port, this.host.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WlRelay(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", snis=");
        sb.append(this.snis);
        sb.append(", note=");
        return AppLog.appendAndBuild(sb, this.note, ")");
    }
}
