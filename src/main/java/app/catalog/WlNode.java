/*
 * Value type for one node: id, host, port and proto. equals compares id, host and proto
 * null-safely and port by value. hashCode calls id.hashCode and proto.hashCode directly, so
 * hashing needs both of them non-null, while host and port go through the PrefsUtil.hashString and
 * HashMath.hashInt calls.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;

import prefs.PrefsUtil;

import logging.AppLog;

import mathutil.HashMath;

public final class WlNode {
    public final String host;
    public final String id;
    public final int port;
    public final String proto;

    /**
     * The argument order is port, id, host, proto, which differs from the field and toString
     * order, so callers must pass port first.
     */
    public WlNode(int port, String id, String host, String proto) {
        this.id = id;
        this.host = host;
        this.port = port;
        this.proto = proto;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WlNode)) {
            return false;
        }
        WlNode wlNode = (WlNode) other;
        return Intrinsics.areEqual(this.id, wlNode.id) && Intrinsics.areEqual(this.host, wlNode.host) && this.port == wlNode.port && Intrinsics.areEqual(this.proto, wlNode.proto);
    }

    public final int hashCode() {
        return this.proto.hashCode() + HashMath.hashInt(this.port, PrefsUtil.hashString(this.id.hashCode() * 31, this.host, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WlNode(id=");
        sb.append(this.id);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", proto=");
        return AppLog.appendAndBuild(sb, this.proto, ")");
    }
}
