/*
 * Pairs a RegisteredServer with an over-capacity flag and a score; ServerComparator2 kinds 5 and 6
 * sort these by server priority and then by descending score.
 */
package app.embedded;

import kotlin.jvm.internal.Intrinsics;
import outline.Outlines;

public final class RankedByCapacity {
    public final boolean overCapacity;
    public final RegisteredServer server;
    public final double score;

    /**
     * hashCode needs a non-null server, since it calls server.hashCode() directly, though this
     * constructor accepts null.
     */
    public RankedByCapacity(RegisteredServer server, boolean overCapacity, double score) {
        this.server = server;
        this.overCapacity = overCapacity;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankedByCapacity)) {
            return false;
        }
        RankedByCapacity rankedByCapacity = (RankedByCapacity) obj;
        // Double.compare makes NaN scores equal to each other and keeps 0.0 and -0.0 apart,
        // matching Double.hashCode.
        return Intrinsics.areEqual(this.server, rankedByCapacity.server) && this.overCapacity == rankedByCapacity.overCapacity && Double.compare(this.score, rankedByCapacity.score) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.score) + Outlines.hashWithBoolean(this.server.hashCode() * 31, 31, this.overCapacity);
    }

    @Override
    public final String toString() {
        return "Ranked(server=" + this.server + ", overCapacity=" + this.overCapacity + ", score=" + this.score + ")";
    }
}
