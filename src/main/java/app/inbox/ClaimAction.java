/*
 * Value object carrying the reward id of a claim action. Two instances are equal exactly when
 * their ids match, and the hash is Long.hashCode of the id, so equals and hashCode agree.
 */
package app.inbox;

/** "claim:<id>" action with a positive reward id. */
public final class ClaimAction implements InboxAction {
    public final long rewardId;

    public ClaimAction(long rewardId) {
        this.rewardId = rewardId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClaimAction)) return false;
        ClaimAction that = (ClaimAction) other;
        return this.rewardId == that.rewardId;
    }

    public final int hashCode() {
        return Long.hashCode(this.rewardId);
    }

    public final String toString() {
        return "Claim(rewardId=" + this.rewardId + ")";
    }
}
