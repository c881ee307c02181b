/*
 * Prepares, for one inbox entry, a call that sends the JSON body {"state": ...} to base +
 * /inbox/{id}/state, with the access token joined after "Bearer " under Authorization. The three
 * fields are fixed at construction, and invoke reads only them and base. Throwables pass through
 * sneakyThrow unchanged.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class InboxStateRequest implements J4.c_2 {
    public final long inboxId;
    public final String accessToken;
    public final String state;

    public InboxStateRequest(long inboxId, String accessToken, String state) {
        this.inboxId = inboxId;
        this.accessToken = accessToken;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String base = (String) obj;
            Intrinsics.checkNotNullParameter(base, "base");
            JSONObject json = new JSONObject();
            // org.json removes the key when the value is null, so a null state sends the body {}.
            json.put("state", this.state);
            String body = json.toString();
            Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
            e5.y_2 requestBody = M1.A_2.D(body, ApiClient.jsonMediaType);
            D0.q_2 builder = new D0.q_2();
            builder.s(base + "/inbox/" + this.inboxId + "/state");
            builder.k("Authorization", "Bearer ".concat(this.accessToken));
            builder.q(requestBody);
            return builder.e();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
