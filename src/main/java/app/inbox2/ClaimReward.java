/*
 * Promo action that names a reward by a long id. Equality and hash depend only on that id, so two
 * instances built from the same id behave as one key in sets or maps.
 */
package app.inbox2;

public final class ClaimReward implements PromoAction {
    public final long rewardId;

    public ClaimReward(long rewardId) {
        this.rewardId = rewardId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClaimReward)) {
            return false;
        }
        return this.rewardId == ((ClaimReward) obj).rewardId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rewardId);
    }

    @Override
    public final String toString() {
        // The printed label is "Claim", not the class name, e.g. id 5 prints Claim(rewardId=5).
        return "Claim(rewardId=" + this.rewardId + ")";
    }
}
