/*
 * Pairs a RegisteredServer with an optional latency in milliseconds and a score; ServerComparator2
 * kinds 0 to 4 order these.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;

public final class RankedByLatency {
    public final Integer latencyMs;
    public final RegisteredServer server;
    public final double score;

    /**
     * The server must be non-null, but latencyMs may be null; kind 0 of ServerComparator2 then
     * never counts the entry as slow.
     */
    public RankedByLatency(RegisteredServer server, Integer latencyMs, double score) {
        Intrinsics.checkNotNullParameter(server, "server");
        this.server = server;
        this.latencyMs = latencyMs;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedByLatency)) {
            return false;
        }
        RankedByLatency rankedByLatency = (RankedByLatency) obj;
        return Intrinsics.areEqual(this.server, rankedByLatency.server) && Intrinsics.areEqual(this.latencyMs, rankedByLatency.latencyMs) && Double.compare(this.score, rankedByLatency.score) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.server.hashCode() * 31;
        Integer latency = this.latencyMs;
        // A null latency contributes 0, the same as a latency of 0 ms, so the two hash alike while
        // equals still tells them apart.
        return Double.hashCode(this.score) + ((hashCode + (latency == null ? 0 : latency.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Ranked(server=" + this.server + ", latencyMs=" + this.latencyMs + ", score=" + this.score + ")";
    }
}
