/*
 * Immutable pair of a required status summary text and a recent-handshake flag, compared and
 * hashed on both fields.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelStats {
    public final String summary;
    public final boolean hasRecentHandshake;

    public TunnelStats(String summary, boolean hasRecentHandshake) {
        // A null summary throws here, which lets hashCode call summary.hashCode without a null
        // check.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.summary = summary;
        this.hasRecentHandshake = hasRecentHandshake;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelStats)) {
            return false;
        }
        TunnelStats tunnelStats = (TunnelStats) obj;
        if (!Intrinsics.areEqual(this.summary, tunnelStats.summary) || this.hasRecentHandshake != tunnelStats.hasRecentHandshake) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a summary hash h with the flag true gives h*31 + 1231, the value
        // Boolean.hashCode returns for true (false gives 1237).
        return Boolean.hashCode(this.hasRecentHandshake) + (this.summary.hashCode() * 31);
    }

    public final String toString() {
        return "TunnelStats(summary=" + this.summary + ", hasRecentHandshake=" + this.hasRecentHandshake + ")";
    }
}
