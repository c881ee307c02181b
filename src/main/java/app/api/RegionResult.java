/*
 * A single-argument function whose kind picks one of four jobs: building an authorized
 * VPN-configuration request from a base URL, starting a recurring subscription with a chosen
 * payment method, routing a chosen plan by billing rail, or choosing a server through
 * SmartConnectEngine.selectServer from a map. The four fields hold different objects per kind, set
 * by whichever constructor was used. The second constructor always sets kind 3, which falls to the
 * default branch.
 */
package app.api;

import android.content.Context;

import app.subscription.BillingRailState;
import app.subscription.DateFormatter2;
import app.subscription.PaymentMethod;
import app.subscription.PaymentProvider;
import app.subscription.SubscriptionViewModel;
import app.subscription.UrlOpener;
import app.vpn2.NetworkType;

import com.drarirel.app.vpn.SmartConnectEngine;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RegionResult implements J4.c_2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object token;

    /**
     * Argument order differs from field order: the second argument goes to token, and the third
     * and fourth go to third and fourth.
     */
    public RegionResult(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.token = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // For kind 0 the argument is the base URL. first must be the ApiClient, token the
                // bearer string, third an optional server and fourth an optional protocol.
                String baseUrl = (String) obj;
                Intrinsics.checkNotNullParameter(baseUrl, "base");
                String str = baseUrl.concat("/vpn/config");
                Intrinsics.checkNotNullParameter(str, "<this>");
                e5.p_2 urlBuilder = new e5.p_2();
                urlBuilder.d(null, str);
                e5.p_2 queryBuilder = urlBuilder.b().f();
                String str2 = (String) this.third;
                // A null or whitespace-only server is left out of the query rather than sent
                // empty.
                if (str2 != null && !StringsKt.isBlank(str2)) {
                    queryBuilder.a("server", str2);
                }
                String str3 = (String) this.fourth;
                if (str3 != null && !StringsKt.isBlank(str3)) {
                    queryBuilder.a("protocol", str3);
                }
                String strG = null;
                // Capabilities are sent only when the protocol equals "cyritia" exactly. They are
                // joined with ",".
                if (Intrinsics.areEqual(str3, "cyritia")) {
                    x4.b_2 capsBuilder = r1.e_2.f();
                    capsBuilder.add("cyritia-seal");
                    capsBuilder.add("cyritia-stall");
                    x4.b_2 caps = r1.e_2.c(capsBuilder);
                    if (caps.isEmpty()) {
                        caps = null;
                    }
                    if (caps != null) {
                        strG = w4.l_2.G(caps, ",", null, null, null, 62);
                    }
                }
                if (strG != null) {
                    queryBuilder.a("caps", strG);
                }
                e5.q_2 url = queryBuilder.b();
                D0.q_2 httpRequestBuilder = new D0.q_2();
                httpRequestBuilder.b = url;
                // The token is appended to "Bearer " as given, so a null token yields the text
                // "Bearer null".
                httpRequestBuilder.k("Authorization", "Bearer " + ((String) this.token));
                ((ApiClient) this.first).addDeviceHeaders(httpRequestBuilder);
                httpRequestBuilder.f();
                return httpRequestBuilder.e();
            case 1:
                PaymentMethod method = (PaymentMethod) obj;
                // Third's value is cleared to null before subscribeRecurring runs. That call
                // receives a UrlOpener on the context in fourth, the chosen method and the string
                // held in token.
                Intrinsics.checkNotNullParameter(method, "method");
                ((J.a0_2) this.third).setValue(null);
                ((SubscriptionViewModel) this.first).subscribeRecurring(new UrlOpener((Context) this.fourth, 0), method, (String) this.token);
                return Unit.INSTANCE;
            case 2:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "plan");
                PaymentMethod.Companion dateFormatter2 = PaymentMethod.Companion;
                // Here token holds a state whose BillingRailState value supplies the rail, unlike
                // kind 1, where token is a plain string.
                PaymentProvider paymentProvider = ((BillingRailState) ((J.a0_2) this.token).getValue()).rail;
                dateFormatter2.getClass();
                Intrinsics.checkNotNullParameter(paymentProvider, "rail");
                // On the PLATEGA rail the plan is only stored in third and no subscription starts;
                // every other rail subscribes at once with PaymentMethod.DEFAULT.
                if (paymentProvider == PaymentProvider.PLATEGA) {
                    ((J.a0_2) this.third).setValue(str4);
                } else {
                    ((SubscriptionViewModel) this.first).subscribeRecurring(new UrlOpener((Context) this.fourth, 4), PaymentMethod.DEFAULT, str4);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0, 1 or 2 lands here; selectServer gets the list, engine,
                // token, network type and the argument map.
                Map map = (Map) obj;
                List list = (List) this.first;
                String str5 = (String) this.token;
                return SmartConnectEngine.selectServer(list, (SmartConnectEngine) this.third, str5, (NetworkType) this.fourth, map);
        }
    }

    /**
     * Builds the server-selection variant, fixing kind at 3 so invoke takes the default branch.
     */
    public RegionResult(List list, SmartConnectEngine engine, String token, NetworkType networkType) {
        this.kind = 3;
        this.first = list;
        this.third = engine;
        this.token = token;
        this.fourth = networkType;
    }
}
