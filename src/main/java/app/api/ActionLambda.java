/*
 * Packs six unrelated single-argument callbacks into one class. The int kind picks the branch
 * inside invoke, and the three Object fields hold that branch's captured values, cast back to the
 * types it expects. Kind 0 assembles a payment-create call from a base URL, 1 dismisses a banner,
 * 2 starts a subscription for a plan, 3 builds a captcha WebView for a context and 4 connects to a
 * registered server. Every other kind times one connectivity probe attempt. Any throwable from a
 * branch is rethrown unchanged through sneakyThrow, so checked exceptions leave invoke without
 * being declared or wrapped.
 */
package app.api;

import J.a0_2;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.vpn.model.BannerDto;
import app.billing.ui.ComposableHelpers;
import app.vpn2.NetworkType;
import app.home.HomeViewModel;
import app.embedded.RegisteredServer;
import app.subscription.SubscribeContinuation;
import app.subscription.SubscriptionViewModel;
import app.subscription.UrlOpener;
import app.belledor.CaptchaJsBridge;
import app.belledor.CaptchaWebViewClient;
import app.belledor.ParentTouchInterceptListener;

import com.drarirel.app.belledor.BelleDorCaptchaActivity;
import com.drarirel.app.vpn.SmartConnectEngine;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements J4.c_2 {
    /**
     * Selects the switch branch in invoke: values 0 to 4 have their own cases, and any other
     * value, negative ones included, runs the probe.
     */
    public final int kind;
    /**
     * The runtime types of these captured values must match what the selected kind casts them to.
     * A mismatch is not caught at construction; it shows up as a ClassCastException only when
     * invoke is called.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General constructor that takes the captured values in primary, secondary, tertiary order,
     * followed by the kind. Nothing checks that the values suit that kind.
     */
    public ActionLambda(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String base = (String) obj;
                    Intrinsics.checkNotNullParameter(base, "base");
                    String method = (String) this.secondary;
                    Intrinsics.checkNotNullParameter(method, "method");
                    JSONObject json = new JSONObject();
                    json.put("plan", "device_slot");
                    json.put("method", method);
                    Long slotId = (Long) this.primary;
                    // A null slot id leaves slot_id out of the body entirely, so the JSON then
                    // carries only plan and method.
                    if (slotId != null) {
                        json.put("slot_id", slotId.longValue());
                    }
                    String body = json.toString();
                    Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                    e5.y_2 requestBody = M1.A_2.D(body, ApiClient.jsonMediaType);
                    D0.q_2 builder = new D0.q_2();
                    builder.s(base.concat("/payments/platega/create"));
                    // The token in tertiary is joined by string concatenation, so a null token
                    // gives the text "Bearer null" rather than an error.
                    builder.k("Authorization", "Bearer " + ((String) this.tertiary));
                    builder.q(requestBody);
                    return builder.e();
                }
                case 1: {
                    BannerDto bannerDto = (BannerDto) obj;
                    Intrinsics.checkNotNullParameter(bannerDto, "banner");
                    // Secondary is handed false before the view model dismisses the banner by its
                    // id. Tertiary is then set to TRUE, the only value this branch writes to it.
                    N1.u_2.f((a0_2) this.secondary, false);
                    ((HomeViewModel) this.primary).dismissBanner(bannerDto.id);
                    ((a0_2) this.tertiary).setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                case 2: {
                    String plan = (String) obj;
                    Intrinsics.checkNotNullParameter(plan, "plan");
                    // Secondary is set to false before the subscription starts. The UrlOpener is
                    // built from the Context in tertiary with the argument 3, then wrapped with
                    // the view model and plan in a SubscribeContinuation that U4.z_2.u receives.
                    ComposableHelpers.setBooleanState((a0_2) this.secondary, false);
                    UrlOpener urlOpener = new UrlOpener((Context) this.tertiary, 3);
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.primary;
                    U4.z_2.u(androidx.lifecycle.V_2.h(subscriptionViewModel), null, 0, new SubscribeContinuation(subscriptionViewModel, plan, urlOpener, null), 3);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Context context = (Context) obj;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    WebView webView = new WebView(context);
                    // Color 0 is fully transparent, and -1 by -1 layout params are MATCH_PARENT in
                    // both directions, so the page fills its parent and shows whatever is behind
                    // it.
                    webView.setBackgroundColor(0);
                    webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    webView.setOnTouchListener(new ParentTouchInterceptListener());
                    WebSettings settings = webView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(true);
                    settings.setDatabaseEnabled(true);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    settings.setLoadWithOverviewMode(true);
                    settings.setUseWideViewPort(true);
                    // -1 is WebSettings.LOAD_DEFAULT, which leaves caching to the normal HTTP
                    // rules. The user agent is set explicitly to the system default for this
                    // context.
                    settings.setCacheMode(-1);
                    settings.setUserAgentString(WebSettings.getDefaultUserAgent(context));
                    // Page scripts reach the bridge as BelleDorCaptcha; the page must use exactly
                    // this name.
                    webView.addJavascriptInterface(new CaptchaJsBridge((BelleDorCaptchaActivity) this.primary), "BelleDorCaptcha");
                    // The same activity instance serves both the JavaScript bridge and the
                    // WebViewClient. The client also receives the state object held in tertiary.
                    webView.setWebViewClient(new CaptchaWebViewClient((BelleDorCaptchaActivity) this.primary, (a0_2) this.tertiary));
                    webView.setWebChromeClient(new WebChromeClient());
                    // Loading starts only after the bridge and clients are attached, so the first
                    // page's callbacks already reach them. The WebView is returned while the page
                    // is still loading.
                    webView.loadUrl((String) this.secondary);
                    return webView;
                }
                case 4: {
                    RegisteredServer registeredServer = (RegisteredServer) obj;
                    SmartConnectEngine smartConnectEngine = (SmartConnectEngine) this.primary;
                    NetworkType connectParams = (NetworkType) this.tertiary;
                    String clientIp = (String) this.secondary;
                    // The argument order differs from the field order: engine, network parameters,
                    // client IP, then the server passed to invoke.
                    return SmartConnectEngine.connectToServer(smartConnectEngine, connectParams, clientIp, registeredServer);
                }
                default: {
                    // Probes connectivity; yields the round-trip time in ms, or null when unreachable or failed.
                    e5.u_2 httpClient = (e5.u_2) this.primary;
                    // obj is the zero-based attempt index and is used only in the failure log,
                    // where 0 prints as attempt 1/3.
                    int intValue = ((Integer) obj).intValue();
                    long startMs = System.currentTimeMillis();
                    Integer elapsedMs = null;
                    try {
                        D0.q_2 builder = new D0.q_2();
                        builder.s(app.vpn2.ProbeEndpoints.url("https://www.gstatic.com/generate_204"));
                        builder.f();
                        e5.A_2 response = httpClient.b(builder.e()).e();
                        boolean reachable;
                        try {
                            int statusCode = response.h;
                            // Any status from 200 through 499 counts as reachable. For example,
                            // 204 and 404 both yield a time, while 503 yields null.
                            reachable = 200 <= statusCode && statusCode < 500;
                        } catch (Throwable th) {
                            a.a_2.r(response, th);
                            throw th;
                        }
                        a.a_2.r(response, null);
                        if (reachable) {
                            // Elapsed wall-clock time is truncated to int. For example, a start of
                            // 1000 and an end of 1180 gives 180.
                            elapsedMs = (int) (System.currentTimeMillis() - startMs);
                        }
                        return elapsedMs;
                    } catch (Exception e) {
                        // Failures are logged with the secondary and tertiary labels and then
                        // swallowed, returning null, because elapsedMs is assigned only after a
                        // reachable status. Only Exception is caught here, so an Error reaches the
                        // outer handler.
                        Log.w("TransportProber", "Probe " + ((String) this.secondary) + "/" + ((String) this.tertiary) + " attempt " + (intValue + 1) + "/3 failed: " + e.getMessage());
                        return elapsedMs;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes kind 3, storing the URL in secondary, the captcha activity in primary and the state
     * object in tertiary, which matches that branch's casts.
     */
    public ActionLambda(String url, BelleDorCaptchaActivity belleDorCaptchaActivity, a0_2 state) {
        this.kind = 3;
        this.secondary = url;
        this.primary = belleDorCaptchaActivity;
        this.tertiary = state;
    }

    /**
     * Fixes kind 4, storing the network parameters in tertiary and the client IP in secondary,
     * where that branch reads them.
     */
    public ActionLambda(SmartConnectEngine smartConnectEngine, NetworkType connectParams, String clientIp) {
        this.kind = 4;
        this.primary = smartConnectEngine;
        this.tertiary = connectParams;
        this.secondary = clientIp;
    }

    /**
     * Relies on erasure: the cast to T is not checked at run time, so any throwable, checked or
     * not, is thrown as is. The RuntimeException return type only lets callers write throw in
     * front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
