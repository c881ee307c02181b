/*
 * Immutable report built by FaultFlusher: the bucket key, how many records were saved (nodes) and
 * how many faults were held (held). It has value equality over all three fields.
 */
package app.embedded;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkFault
{
    public final String bucket;

    public final int nodes;

    public final int held;

    public NetworkFault(String bucket0, int nodes0, int held0) {
        bucket = bucket0;
        nodes = nodes0;
        held = held0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof NetworkFault))
            return false;
        String bucket0 = ((NetworkFault)other).bucket;
        // bucket is compared null-safely here, yet hashCode dereferences it directly.
        if (!Intrinsics.areEqual(bucket, bucket0))
            return false;

        int nodes0 = nodes;
        if (nodes0 != ((NetworkFault)other).nodes)
            return false;
        return held == ((NetworkFault)other).held;
    }

    @Override
    public final int hashCode() {
        // bucket must be non-null or hashCode throws. nodes and held are then folded in with
        // multiplier 31 through HashMath.combine.
        int hash = bucket.hashCode() * 31;
        int mixed = HashMath.combine(nodes, hash, 31);
        return Integer.hashCode(held) + mixed;
    }

    @Override
    public final String toString() {
        // Produces text such as NetworkFault(bucket=eu, nodes=3, held=2).
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkFault(bucket=");
        builder.append(bucket);
        builder.append(", nodes=");
        builder.append(nodes);
        builder.append(", held=");
        builder.append(held);
        builder.append(")");
        return builder.toString();
    }
}
