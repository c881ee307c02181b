/*
 * Builds the HTTP request for a login-by-id call. invoke receives the API base URL and writes the
 * stored public id, device JSON, switch flag and optional app set id into a JSON body. It returns
 * the built request aimed at the login path under that base. Any failure during building,
 * including checked JSON errors, leaves invoke unchanged through rethrow.
 */
package app.api;

import app.ui.AppHelpers;
import http.HttpRequestBuilder;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class LoginByIdRequest implements J4.c_2 {

    public final String publicId;
    public final ApiClient device;
    public final boolean confirmSwitch;
    public final String appSetId;

    public LoginByIdRequest(String publicId, ApiClient device, boolean confirmSwitch, String appSetId) {
        this.publicId = publicId;
        this.device = device;
        this.confirmSwitch = confirmSwitch;
        this.appSetId = appSetId;
    }

    public Object invoke(Object base) {
        try {
            // A non-String argument fails this cast with ClassCastException, and a null one fails
            // the check on the next line.
            String baseUrl = (String) base;
            Intrinsics.checkNotNullParameter(baseUrl, "base");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("public_id", this.publicId);
            jSONObject.put("device", this.device.buildDeviceJson());
            jSONObject.put("confirm_switch", this.confirmSwitch);

            String appSetId = this.appSetId;
            // When appSetId is null the key is left out of the body entirely.
            if (appSetId != null) {
                jSONObject.put("app_set_id", appSetId);
            }

            String string = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            HttpRequestBuilder builder = new HttpRequestBuilder();
            // concat does nothing about separators, so a base ending in "/" gives a doubled slash
            // before auth.
            builder.url(baseUrl.concat("/auth/login-by-id"));

            builder.body(AppHelpers.toRequestBody(string, ApiClient.jsonMediaType));

            return builder.build();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
