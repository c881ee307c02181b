package app.api;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Builds an authorized request from two strings; kind selects the endpoint. For kinds 0 and 2,
 * first is the bearer token and second the value sent (promo code, plan id). For kind 3, first is
 * the language and second the bearer token.
 */
public final class DeviceValueRequest implements J4.c_2 {
    /** 0 is promo/apply, 2 is payments/platega/subscribe, 3 is the inbox list. */
    public final int kind;
    public final String first;
    public final String second;

    public DeviceValueRequest(String first, int kind, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            String base = (String) obj;
            Intrinsics.checkNotNullParameter(base, "base");
            switch (this.kind) {
                case 0: {
                    JSONObject json = new JSONObject();
                    json.put("code", this.second);
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/promo/apply"));
                    builder.k("Authorization", "Bearer " + this.first);
                    builder.q(M1.A_2.D(json.toString(), ApiClient.jsonMediaType));
                    return builder.e();
                }
                case 2: {
                    JSONObject json = new JSONObject();
                    json.put("plan", this.second);
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/payments/platega/subscribe"));
                    builder.k("Authorization", "Bearer " + this.first);
                    builder.q(M1.A_2.D(json.toString(), ApiClient.jsonMediaType));
                    return builder.e();
                }
                default: {
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base + "/inbox?lang=" + this.first);
                    builder.k("Authorization", "Bearer " + this.second);
                    builder.f();
                    return builder.e();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
