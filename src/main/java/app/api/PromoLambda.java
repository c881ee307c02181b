package app.api;

import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Builds the inbox list request for one base URL: GET base/inbox?lang=..., with the bearer token.
 * kind is R8's selector of the merged request-builder lambda; InboxManager passes 3, the inbox
 * list, which is the only kind this class builds.
 */
public final class PromoLambda implements Function1<String, Request> {
    public final String lang;
    public final int kind;
    public final String accessToken;

    public PromoLambda(String lang, int kind, String accessToken) {
        this.lang = lang;
        this.kind = kind;
        this.accessToken = accessToken;
    }

    @Override
    public final Request invoke(String base) {
        // The language goes in as a query parameter, so it is encoded.
        HttpUrl url = HttpUrl.get(base.concat("/inbox")).newBuilder().addQueryParameter("lang", this.lang).build();
        return new Request.Builder().url(url).header("Authorization", "Bearer ".concat(this.accessToken)).get().build();
    }
}
