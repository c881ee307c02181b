/*
 * Immutable record of one smart-connect choice: a network type, an optional operator, a candidate
 * list, a flag for whether probing was used, an optional winner and an optional connect time in
 * milliseconds. Equality compares all six fields in order, and hashing folds them with multiplier
 * 31. Only networkType is null-checked at construction, and hashCode also needs topCandidates to
 * be non-null. The other nullable fields each add 0 to the hash.
 */
package app.vpn2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SmartConnectDecision {
    public final String networkType;
    public final String operator;
    /**
     * Compared with List.equals, so the same candidates in a different order make two decisions
     * unequal.
     */
    public final List topCandidates;
    public final boolean probeUsed;
    public final String winner;
    /**
     * Boxed so that a missing time can be null; Intrinsics.areEqual treats two nulls as equal.
     */
    public final Integer connectTimeMs;

    public SmartConnectDecision(String networkType, String operator, List topCandidates, boolean probeUsed, String winner, Integer connectTimeMs) {
        Intrinsics.checkNotNullParameter(networkType, "networkType");
        this.networkType = networkType;
        this.operator = operator;
        // Not null-checked, yet hashCode calls topCandidates.hashCode() directly, so callers must
        // pass a list.
        this.topCandidates = topCandidates;
        this.probeUsed = probeUsed;
        this.winner = winner;
        this.connectTimeMs = connectTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartConnectDecision)) {
            return false;
        }
        SmartConnectDecision smartConnectDecision = (SmartConnectDecision) obj;
        if (!Intrinsics.areEqual(this.networkType, smartConnectDecision.networkType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.operator, smartConnectDecision.operator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topCandidates, smartConnectDecision.topCandidates)) {
            return false;
        }
        if (this.probeUsed != smartConnectDecision.probeUsed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.winner, smartConnectDecision.winner)) {
            return false;
        }
        return Intrinsics.areEqual(this.connectTimeMs, smartConnectDecision.connectTimeMs);
    }

    @Override
    public final int hashCode() {
        int result = this.networkType.hashCode();
        String str = this.operator;
        // A null operator adds 0 before the multiply instead of throwing; winner and connectTimeMs
        // are handled the same way below.
        int result2 = (result * 31) + (str == null ? 0 : str.hashCode());
        int result3 = c.b_2.g((this.topCandidates.hashCode() + (result2 * 31)) * 31, 31, this.probeUsed);
        String str2 = this.winner;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.connectTimeMs;
        return result4 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SmartConnectDecision(networkType=" + this.networkType + ", operator=" + this.operator + ", topCandidates=" + this.topCandidates + ", probeUsed=" + this.probeUsed + ", winner=" + this.winner + ", connectTimeMs=" + this.connectTimeMs + ")";
    }
}
