package app.api;

import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a campaign request for one base URL: kind 0 joins (POST base/campaigns/{id}/join), kind 1
 * claims (POST base/campaigns/{id}/claim). The access token goes in as the bearer token; the body
 * is an empty JSON object.
 */
public final class CampaignRequest implements Function1<String, Request> {
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public final int kind;
    public final long campaignId;
    public final String accessToken;

    public CampaignRequest(int kind, long campaignId, String accessToken) {
        this.kind = kind;
        this.campaignId = campaignId;
        this.accessToken = accessToken;
    }

    @Override
    public final Request invoke(String base) {
        String verb = this.kind == 0 ? "join" : "claim";
        return new Request.Builder()
                .url(base + "/campaigns/" + this.campaignId + "/" + verb)
                .header("Authorization", "Bearer ".concat(this.accessToken))
                .post(RequestBody.create("{}", JSON))
                .build();
    }
}
