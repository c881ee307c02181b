/*
 * Immutable pair of received and transmitted byte counts with value equality, so two snapshots
 * holding the same numbers compare equal.
 */
package app.vpn2;

public final class TrafficCounters {
    public final long rxBytes;
    public final long txBytes;

    public TrafficCounters(long j, long j2) {
        this.rxBytes = j;
        this.txBytes = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficCounters)) {
            return false;
        }
        TrafficCounters trafficCounters = (TrafficCounters) obj;
        return this.rxBytes == trafficCounters.rxBytes && this.txBytes == trafficCounters.txBytes;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times hash(rx) plus hash(tx). For rx=1 and tx=2 this gives 31 + 2 = 33,
        // since Long.hashCode of a small non-negative value is the value itself.
        return Long.hashCode(this.txBytes) + (Long.hashCode(this.rxBytes) * 31);
    }

    @Override
    public final String toString() {
        return "Counters(rx=" + this.rxBytes + ", tx=" + this.txBytes + ")";
    }
}
