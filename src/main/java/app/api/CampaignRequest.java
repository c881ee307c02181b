package app.api;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the authorized campaign request; kind 0 joins the campaign, any other kind claims its
 * reward. The body is empty JSON.
 */
public final class CampaignRequest implements J4.c_2 {
    public final int kind;
    public final long campaignId;
    public final String accessToken;

    public CampaignRequest(int kind, long campaignId, String accessToken) {
        this.kind = kind;
        this.campaignId = campaignId;
        this.accessToken = accessToken;
    }

    @Override
    public final Object invoke(Object obj) {
        String base = (String) obj;
        Intrinsics.checkNotNullParameter(base, "base");
        String action = this.kind == 0 ? "join" : "claim";
        D0.q_2 builder = new D0.q_2();
        builder.s(base + "/campaigns/" + this.campaignId + "/" + action);
        builder.k("Authorization", "Bearer " + this.accessToken);
        builder.q(M1.A_2.D("{}", ApiClient.jsonMediaType));
        return builder.e();
    }
}
