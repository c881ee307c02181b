/*
 * Immutable value pairing a server id with two double scores, with equality, hashing and a text
 * form built from all three fields.
 */
package app.vpn2;

import kotlin.jvm.internal.Intrinsics;

public final class Candidate {
    public final String serverId;
    public final double score;
    public final double stabilityScore;

    public Candidate(String serverId, double score, double stabilityScore) {
        // A null serverId throws here, which is why hashCode can call serverId.hashCode() without
        // a null check.
        Intrinsics.checkNotNullParameter(serverId, "serverId");
        this.serverId = serverId;
        this.score = score;
        this.stabilityScore = stabilityScore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Candidate)) {
            return false;
        }
        Candidate candidate = (Candidate) obj;
        if (!Intrinsics.areEqual(this.serverId, candidate.serverId)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, the same way
        // Double.hashCode does, so equals and hashCode stay consistent.
        if (Double.compare(this.score, candidate.score) != 0) {
            return false;
        }
        return Double.compare(this.stabilityScore, candidate.stabilityScore) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.serverId.hashCode();
        int result2 = Double.hashCode(this.score);
        int result3 = Double.hashCode(this.stabilityScore);
        // Folds the three hashes with multiplier 31: (idHash*31 + scoreHash)*31 + stabilityHash.
        return result3 + ((result2 + (result * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Candidate(serverId=" + this.serverId + ", score=" + this.score + ", stabilityScore=" + this.stabilityScore + ")";
    }
}
