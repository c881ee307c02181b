/*
 * Value object for a join action's campaign id. Two instances are equal exactly when their ids
 * match, and hashCode is Long.hashCode of that id, so equal instances hash alike.
 */
package app.inbox;

/** "join:<id>" action with a positive campaign id. */
public final class JoinAction implements InboxAction {
    public final long campaignId;

    public JoinAction(long campaignId) {
        this.campaignId = campaignId;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinAction)) return false;
        JoinAction that = (JoinAction) other;
        return this.campaignId == that.campaignId;
    }

    public final int hashCode() {
        return Long.hashCode(this.campaignId);
    }

    public final String toString() {
        return "Join(campaignId=" + this.campaignId + ")";
    }
}
