/*
 * Builds one authorized request for a base URL, and `kind`, set at construction, picks which of
 * four fixed paths is appended. `invoke` takes the base URL as a String, creates a `D0.q_2`, hands
 * it the joined URL through `s`, adds a Bearer header from the stored token and returns what `e`
 * yields. Kind 0 and the default case also apply the client's device headers and call `f`. Kinds 1
 * and 2 instead pass the client's `emptyJsonBody` to `q`.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Builds authorized API requests; {@link #kind} selects the endpoint. */
public final class ApiRequestFactory implements J4.c_2 {
    /**
     * 0 is the account devices path, 1 the subscription cancel path, 2 the payment check path, and
     * any other value the config path.
     */
    public final int kind;
    public final ApiClient client;
    public final String token;

    /**
     * The two constructors differ only in parameter order and assign the same three fields.
     */
    public ApiRequestFactory(ApiClient apiClient, String token, int kind) {
        this.kind = kind;
        this.client = apiClient;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        String token = this.token;
        ApiClient apiClient = this.client;
        switch (this.kind) {
            case 0:
                String base = (String) obj;
                Intrinsics.checkNotNullParameter(base, "base");
                D0.q_2 devicesRequest = new D0.q_2();
                devicesRequest.s(base.concat("/account/devices"));
                apiClient.addDeviceHeaders(devicesRequest);
                devicesRequest.k("Authorization", "Bearer " + token);
                devicesRequest.f();
                return devicesRequest.e();
            case 1:
                String cancelBase = (String) obj;
                Intrinsics.checkNotNullParameter(cancelBase, "base");
                D0.q_2 cancelRequest = new D0.q_2();
                // Kinds 1 and 2 never call `addDeviceHeaders` or `f`. The header is added
                // unconditionally, and `emptyJsonBody` from the shared client is handed to `q`.
                cancelRequest.s(cancelBase.concat("/payments/platega/subscription/cancel"));
                cancelRequest.k("Authorization", "Bearer ".concat(token));
                cancelRequest.q(apiClient.emptyJsonBody);
                return cancelRequest.e();
            case 2:
                String checkBase = (String) obj;
                Intrinsics.checkNotNullParameter(checkBase, "base");
                D0.q_2 checkRequest = new D0.q_2();
                checkRequest.s(checkBase.concat("/payments/platega/check"));
                checkRequest.k("Authorization", "Bearer ".concat(token));
                checkRequest.q(apiClient.emptyJsonBody);
                return checkRequest.e();
            default:
                String turnBase = (String) obj;
                Intrinsics.checkNotNullParameter(turnBase, "base");
                D0.q_2 turnRequest = new D0.q_2();
                turnRequest.s(turnBase.concat("/belledor/config"));
                // This is the only endpoint here that omits the Authorization header when the
                // token is null or flagged by StringsKt.isBlank.
                if (token != null && !StringsKt.isBlank(token)) {
                    turnRequest.k("Authorization", "Bearer ".concat(token));
                }
                // Here the token header, when present, is set before the device headers. Kind 0
                // does the reverse.
                apiClient.addDeviceHeaders(turnRequest);
                turnRequest.f();
                return turnRequest.e();
        }
    }

    public ApiRequestFactory(String token, ApiClient apiClient, int kind) {
        this.kind = kind;
        this.token = token;
        this.client = apiClient;
    }
}
