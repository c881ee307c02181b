/*
 * Promo action that names a campaign by a long id. Equality and hash use only that id, and the
 * string form prints the label "Join", e.g. Join(campaignId=9).
 */
package app.inbox2;

public final class JoinCampaign implements PromoAction {
    public final long campaignId;

    public JoinCampaign(long campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JoinCampaign)) {
            return false;
        }
        return this.campaignId == ((JoinCampaign) obj).campaignId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.campaignId);
    }

    @Override
    public final String toString() {
        return "Join(campaignId=" + this.campaignId + ")";
    }
}
