/*
 * Immutable reading of tunnel traffic: received and sent counts, a recent-handshake flag and a
 * required summary text. The getters expose the counters under a second name, and equality and
 * hashing cover all four fields.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class TunnelStatsSnapshot {
    public final long rx;
    public final long tx;
    public final boolean hasRecentHandshake;
    public final String summary;

    public TunnelStatsSnapshot(long rx, long tx, boolean hasRecentHandshake, String summary) {
        // Throws on a null summary, so hashCode can call summary.hashCode directly.
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.rx = rx;
        this.tx = tx;
        this.hasRecentHandshake = hasRecentHandshake;
        this.summary = summary;
    }

    /** rx under the name the health check reads (rxBytes). */
    public final long getRxBytes() {
        return rx;
    }

    /** tx under the name the health check reads (txBytes). */
    public final long getTxBytes() {
        return tx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelStatsSnapshot)) {
            return false;
        }
        TunnelStatsSnapshot tunnelStatsSnapshot = (TunnelStatsSnapshot) obj;
        // Snapshots with the same counters but a different summary or flag are unequal.
        if (this.rx != tunnelStatsSnapshot.rx || this.tx != tunnelStatsSnapshot.tx || this.hasRecentHandshake != tunnelStatsSnapshot.hasRecentHandshake || !Intrinsics.areEqual(this.summary, tunnelStatsSnapshot.summary)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.summary.hashCode() + c.b_2.g(c.b_2.f(Long.hashCode(this.rx) * 31, 31, this.tx), 31, this.hasRecentHandshake);
    }

    public final String toString() {
        // Counts are printed as raw numbers, not formatted sizes.
        return "TunnelStatsSnapshot(rx=" + this.rx + ", tx=" + this.tx + ", hasRecentHandshake=" + this.hasRecentHandshake + ", summary=" + this.summary + ")";
    }
}
