/*
 * Value type for one server's connection statistics: counts, averages, recent boolean results,
 * latency and a backend priority. getTruePercentage derives a success rate from the ten newest
 * results, while equals, hashCode and toString cover all seven fields.
 */
package app.embedded;

import hashing.HashMath;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ServerMetrics {
    public final int successCount;
    public final int failureCount;
    public final Integer avgConnectMs;
    public final Double avgHealth;
    public final List recentResults;
    public final Integer latencyMs;
    public final int backendPriority;

    public ServerMetrics(int successCount, int failureCount, Integer avgConnectMs, Double avgHealth, List recentResults, Integer latencyMs, int backendPriority) {
        this.successCount = successCount;
        this.failureCount = failureCount;
        this.avgConnectMs = avgConnectMs;
        this.avgHealth = avgHealth;
        this.recentResults = recentResults;
        this.latencyMs = latencyMs;
        this.backendPriority = backendPriority;
    }

    // Share of successes among the last ten results, in percent; an empty history counts as 50.
    public final double getTruePercentage() {
        // Ten or fewer results are all counted, and the result lies between 0 and 100.
        if (this.recentResults.isEmpty()) {
            return 50.0;
        }
        // The newest results sit at the end of the list, so with 12 entries only indexes 2 to 11
        // are counted.
        List limited = this.recentResults.subList(Math.max(0, this.recentResults.size() - 10), this.recentResults.size());
        int trueCount = 0;
        for (Object result : limited) {
            // Any element other than Boolean.TRUE, including null, counts as a failure.
            if (Boolean.TRUE.equals(result)) {
                trueCount++;
            }
        }
        // The cast to double prevents integer division: 7 successes out of 10 gives 70.0.
        return (trueCount / (double) limited.size()) * 100.0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerMetrics)) {
            return false;
        }
        ServerMetrics serverMetrics = (ServerMetrics) obj;
        // recentResults is compared with List.equals, so the same results in a different order are
        // unequal.
        if (this.successCount == serverMetrics.successCount && this.failureCount == serverMetrics.failureCount && Intrinsics.areEqual(this.avgConnectMs, serverMetrics.avgConnectMs) && Intrinsics.areEqual((Object) this.avgHealth, serverMetrics.avgHealth) && Intrinsics.areEqual(this.recentResults, serverMetrics.recentResults) && Intrinsics.areEqual(this.latencyMs, serverMetrics.latencyMs) && this.backendPriority == serverMetrics.backendPriority) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes fields with multiplier 31 in declaration order; a null Integer or Double counts as
        // 0.
        int result = HashMath.mixInt(this.failureCount, Integer.hashCode(this.successCount) * 31, 31);
        Integer connectMs = this.avgConnectMs;
        int withConnect = (result + (connectMs == null ? 0 : connectMs.hashCode())) * 31;
        Double health = this.avgHealth;
        int withResults = (this.recentResults.hashCode() + ((withConnect + (health == null ? 0 : health.hashCode())) * 31)) * 31;
        Integer latency = this.latencyMs;
        return Integer.hashCode(this.backendPriority) + ((withResults + (latency != null ? latency.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints every field in declaration order.
        StringBuilder sb = new StringBuilder("ServerMetrics(successCount=");
        sb.append(this.successCount);
        sb.append(", failureCount=");
        sb.append(this.failureCount);
        sb.append(", avgConnectMs=");
        sb.append(this.avgConnectMs);
        sb.append(", avgHealth=");
        sb.append(this.avgHealth);
        sb.append(", recentResults=");
        sb.append(this.recentResults);
        sb.append(", latencyMs=");
        sb.append(this.latencyMs);
        sb.append(", backendPriority=");
        sb.append(this.backendPriority);
        sb.append(")");
        return sb.toString();
    }
}
