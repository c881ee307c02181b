/*
 * Immutable address and port pair with value equality, a 31-based hash and a text form.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class XrayRemote {
    public final String address;
    public final int port;

    public XrayRemote(String address, int port) {
        // address is not null-checked, yet hashCode calls address.hashCode(), so it must be
        // non-null.
        this.address = address;
        this.port = port;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XrayRemote)) {
            return false;
        }
        XrayRemote other = (XrayRemote) obj;
        if (!Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        return this.port == other.port;
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode();
        // For example, address "a" hashes to 97, so with port 443 the result is 97*31 + 443 =
        // 3450.
        return Integer.hashCode(this.port) + (result * 31);
    }

    @Override
    public final String toString() {
        return "XrayRemote(address=" + this.address + ", port=" + this.port + ")";
    }
}
