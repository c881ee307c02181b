/*
 * Turns a base URL into one of several API calls chosen by kind. For most kinds it passes a URL
 * derived from base, and usually an Authorization value, to a fresh builder and returns the
 * builder's e() result. The single value field is the bearer token for kinds 0, 1, 3, 5, 6 and 8,
 * a raw path suffix for 2, a brand for 4 and a path for 7. For any other kind, value and base go
 * to Udp2RawWgRunner.rewriteEndpointLine instead. Throwables are rethrown unchanged through
 * sneakyThrow.
 */
package app.api;

import com.drarirel.app.vpn.Udp2RawWgRunner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ApiRequestBuilder implements J4.c_2 {
    public final int kind;
    /**
     * Interpreted according to kind: it may be a token, a path suffix, a brand, a path or a line
     * handed to the endpoint rewriter.
     */
    public final String value;

    public ApiRequestBuilder(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String base = (String) obj;
            switch (this.kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/account"));
                    builder.k("Authorization", "Bearer ".concat(this.value));
                    // Passes the method name DELETE together with g5.b_2.d; no JSON body is built
                    // for this call.
                    builder.n("DELETE", g5.b_2.d);
                    return builder.e();
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/auth/recovery-id"));
                    builder.k("Authorization", "Bearer " + this.value);
                    builder.f();
                    return builder.e();
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base + this.value);
                    builder.f();
                    return builder.e();
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/payments/platega/subscription"));
                    builder.k("Authorization", "Bearer ".concat(this.value));
                    builder.f();
                    return builder.e();
                }
                case 4: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    // The brand is inserted into the query string without escaping, so a brand
                    // containing & or spaces changes the resulting query.
                    builder.s(base + "/banners?brand=" + this.value + "&vc=110&caps=banner-v2");
                    builder.f();
                    return builder.e();
                }
                case 5: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/subscription/status"));
                    builder.k("Authorization", "Bearer ".concat(this.value));
                    builder.f();
                    return builder.e();
                }
                case 6: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    String accessToken = this.value;
                    Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                    D0.q_2 builder = new D0.q_2();
                    String serversUrl = base.concat("/servers");
                    Intrinsics.checkNotNullParameter(serversUrl, "url");
                    String separator = StringsKt.contains(serversUrl, '?', false) ? "&" : "?";
                    builder.s(serversUrl + separator + "caps=cyritia-auto");
                    builder.k("Authorization", "Bearer ".concat(accessToken));
                    builder.f();
                    return builder.e();
                }
                case 7: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    // Unlike most kinds, this call carries no Authorization value. The body is a
                    // JSON object with fixed type and device entries plus the given path.
                    JSONObject json = new JSONObject();
                    json.put("type", "app_update");
                    json.put("path", this.value);
                    json.put("device", "mobile");
                    String body = json.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    e5.y_2 requestBody = M1.A_2.D(body, ApiClient.jsonMediaType);
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/site/event"));
                    builder.q(requestBody);
                    return builder.e();
                }
                case 8: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/referral"));
                    builder.k("Authorization", "Bearer ".concat(this.value));
                    builder.f();
                    return builder.e();
                }
                default:
                    // This fallback skips the null check on base and returns whatever
                    // rewriteEndpointLine gives, with value as the first argument and base as the
                    // second.
                    return Udp2RawWgRunner.rewriteEndpointLine(this.value, base);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
