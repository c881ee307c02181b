/*
 * Prepares session and device calls from a base URL, with kind picking the branch. Kinds 0 and 1
 * target /vpn/bundle with identifier as the server query value. Kind 2 builds a JSON body with
 * guest_id, app_set_id and device data for /auth/guest. Any kind of 3 or more passes DELETE for
 * /account/devices/{identifier}. Except in the guest branch, client adds device headers to the
 * builder before the builder's e() result is returned. Two extra constructors fix kinds 2 and 3,
 * taking the same three values in different orders.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SessionRequestFactory implements J4.c_2 {
    public final int kind;
    /**
     * Supplies device headers for kinds 0, 1 and 3 and the device JSON for kind 2. It is
     * dereferenced on every invoke, so it must not be null.
     */
    public final ApiClient client;
    /**
     * The bearer token for kinds 0, 1 and 3; for kind 2 it is the optional app set id.
     */
    public final String credential;
    /**
     * The server for kinds 0 and 1, the device id for kind 3 and the optional guest id for kind 2.
     */
    public final String identifier;

    public SessionRequestFactory(String identifier, ApiClient client, String credential, int kind) {
        this.kind = kind;
        this.identifier = identifier;
        this.client = client;
        this.credential = credential;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String base = (String) obj;
            switch (this.kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    // Kinds 0 and 1 run identical steps. Here the server value goes to urlBuilder
                    // as a named query value rather than being concatenated into the string, as
                    // the device path is in the last branch.
                    String bundleUrl = base.concat("/vpn/bundle");
                    Intrinsics.checkNotNullParameter(bundleUrl, "<this>");
                    e5.p_2 urlBuilder = new e5.p_2();
                    urlBuilder.d(null, bundleUrl);
                    e5.p_2 queryBuilder = urlBuilder.b().f();
                    queryBuilder.a("server", this.identifier);
                    e5.q_2 url = queryBuilder.b();
                    D0.q_2 builder = new D0.q_2();
                    // The built URL is assigned straight to the builder's b field instead of being
                    // passed as a string, as the other branches do.
                    builder.b = url;
                    builder.k("Authorization", "Bearer " + this.credential);
                    // Device headers are added after the Authorization value here, but before it
                    // in the device-removal branch.
                    this.client.addDeviceHeaders(builder);
                    builder.f();
                    return builder.e();
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    String bundleUrl = base.concat("/vpn/bundle");
                    Intrinsics.checkNotNullParameter(bundleUrl, "<this>");
                    e5.p_2 urlBuilder = new e5.p_2();
                    urlBuilder.d(null, bundleUrl);
                    e5.p_2 queryBuilder = urlBuilder.b().f();
                    queryBuilder.a("server", this.identifier);
                    e5.q_2 url = queryBuilder.b();
                    D0.q_2 builder = new D0.q_2();
                    builder.b = url;
                    builder.k("Authorization", "Bearer " + this.credential);
                    this.client.addDeviceHeaders(builder);
                    builder.f();
                    return builder.e();
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    JSONObject json = new JSONObject();
                    String guestId = this.identifier;
                    // guest_id and app_set_id are each omitted when null, so a caller with neither
                    // sends only the device object.
                    if (guestId != null) {
                        json.put("guest_id", guestId);
                    }
                    String appSetId = this.credential;
                    if (appSetId != null) {
                        json.put("app_set_id", appSetId);
                    }
                    json.put("device", this.client.buildDeviceJson());
                    String body = json.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    e5.y_2 requestBody = M1.A_2.D(body, ApiClient.jsonMediaType);
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/auth/guest"));
                    builder.q(requestBody);
                    return builder.e();
                }
                default: {
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 builder = new D0.q_2();
                    // identifier is concatenated into the path without escaping, so it must
                    // already be a valid path segment. For example, "abc" gives base +
                    // "/account/devices/abc".
                    builder.s(base + "/account/devices/" + this.identifier);
                    this.client.addDeviceHeaders(builder);
                    builder.k("Authorization", "Bearer " + this.credential);
                    builder.n("DELETE", g5.b_2.d);
                    return builder.e();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind 2 and takes the guest id, the app set id, then the client.
     */
    public SessionRequestFactory(String identifier, String credential, ApiClient client) {
        this.kind = 2;
        this.identifier = identifier;
        this.credential = credential;
        this.client = client;
    }

    /**
     * Fixes kind 3, which falls to the default branch. Its parameter order is client, identifier,
     * credential, unlike the kind-2 constructor.
     */
    public SessionRequestFactory(ApiClient client, String identifier, String credential) {
        this.kind = 3;
        this.client = client;
        this.identifier = identifier;
        this.credential = credential;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
