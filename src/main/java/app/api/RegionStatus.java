/*
 * A single-argument function whose kind, fixed at construction, selects one of nine actions using
 * the two stored objects. The actions are building a connection-report request, attaching a
 * lifecycle observer for one of three view models, asking for VPN permission, applying a picked
 * app language, saving the kill switch preference, or starting subscription and device-slot
 * payment jobs. All of them run inside one try block. Its catch rethrows any throwable unchanged
 * through sneakyThrow, so checked exceptions from the JSON calls escape although invoke declares
 * none.
 */
package app.api;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.VpnService;
import android.os.Build;
import android.os.LocaleList;

import app.account.AccountViewModel;
import app.embedded.NotificationPrefs;
import app.home.CleanupTask;
import app.home.HomeViewModel;
import app.language.AppLanguage;
import app.observer.LifecycleObserverLambda;
import app.subscription.DevicesViewModel;
import app.subscription.PayDeviceSlot;
import app.subscription.SubscribeContinuation;
import app.subscription.SubscriptionViewModel;
import app.subscription.UrlOpener;
import app.ui5.ConfigDecoder;
import app.vpn.model.ConnectionReportRequest;
import app.vpn2.VpnUtil;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RegionStatus implements J4.c_2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The kind is the middle argument; the first object lands in primary and the last in
     * secondary.
     */
    public RegionStatus(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // Kind 0 expects the base URL; secondary supplies the report and primary the
                    // bearer token.
                    String baseUrl = (String) obj;
                    Intrinsics.checkNotNullParameter(baseUrl, "base");
                    JSONObject jsonObject = new JSONObject();
                    ConnectionReportRequest connectionReportRequest = (ConnectionReportRequest) this.secondary;
                    jsonObject.put("server_id", connectionReportRequest.serverId);
                    jsonObject.put("protocol", connectionReportRequest.protocol);
                    jsonObject.put("success", connectionReportRequest.success);
                    // connect_time_ms, error and diag are added only when non-null. A failed
                    // report without timing therefore sends just server_id, protocol, success and
                    // error.
                    Number number = connectionReportRequest.connectTimeMs;
                    if (number != null) {
                        // intValue truncates, so a time held as 1250.9 is sent as 1250.
                        jsonObject.put("connect_time_ms", number.intValue());
                    }
                    String str = connectionReportRequest.error;
                    if (str != null) {
                        jsonObject.put("error", str);
                    }
                    JSONObject jSONObject = connectionReportRequest.diag;
                    if (jSONObject != null) {
                        jsonObject.put("diag", jSONObject);
                    }
                    String jSONObject2 = jsonObject.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
                    e5.y_2 requestBody = M1.A_2.D(jSONObject2, ApiClient.jsonMediaType);
                    D0.q_2 httpRequestBuilder = new D0.q_2();
                    httpRequestBuilder.s(baseUrl.concat("/connection/report"));
                    httpRequestBuilder.k("Authorization", "Bearer " + ((String) this.primary));
                    httpRequestBuilder.q(requestBody);
                    return httpRequestBuilder.e();
                case 1:
                    ((J.H_2) obj).getClass();
                    // The observer is registered on the owner, and the CleanupTask is then built
                    // with that same owner and observer instance. Kinds 5 and 7 repeat this with
                    // indices 1 and 2.
                    LifecycleObserverLambda observer = new LifecycleObserverLambda(1, (HomeViewModel) this.secondary);
                    androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) this.primary;
                    owner.f().a(observer);
                    return new CleanupTask(owner, 0, observer);
                case 2:
                    ((Boolean) obj).getClass();
                    Context context = (Context) this.primary;
                    // Permission is sought only while no VPN is active. VpnService.prepare returns
                    // null when the app is already prepared, and only a non-null intent is passed
                    // to H on secondary.
                    if (!VpnUtil.isVpnActive(context)) {
                        Intent intentPrepare = VpnService.prepare(context);
                        if (intentPrepare != null) {
                            ((d.i_2) this.secondary).H(intentPrepare);
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    AppLanguage picked = (AppLanguage) obj;
                    // The state in secondary is set to FALSE first, so it changes even when no
                    // activity is found or the language is unchanged.
                    Intrinsics.checkNotNullParameter(picked, "picked");
                    ((J.a0_2) this.secondary).setValue(Boolean.FALSE);
                    // Walk the wrapper chain to find the hosting activity
                    for (Context baseContext = (Context) this.primary; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                        if (baseContext instanceof Activity) {
                            Activity activity = (Activity) baseContext;
                            // Picking the language already in effect stores nothing and triggers
                            // no locale change.
                            if (picked != ConfigDecoder.currentLanguage((Context) this.primary)) {
                                SharedPreferences.Editor editorEdit = activity.getSharedPreferences("app_language", 0).edit();
                                String tag = picked.tag;
                                // commit writes synchronously, so the tag is saved before the
                                // locale is applied or the activity is recreated.
                                editorEdit.putString("tag", tag).commit();
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // From API 33 the locale goes to LocaleManager, with SYSTEM
                                    // mapped to an empty list; older versions recreate the
                                    // activity instead.
                                    activity.getSystemService(LocaleManager.class).setApplicationLocales(picked == AppLanguage.SYSTEM ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(tag));
                                } else {
                                    activity.recreate();
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when the wrapper chain ends without an Activity, in which case the
                    // pick is not persisted.
                    return Unit.INSTANCE;
                case 4:
                    Context context2 = (Context) this.secondary;
                    boolean enabled = ((Boolean) obj).booleanValue();
                    NotificationPrefs notificationPrefs = ((AccountViewModel) this.primary).notificationPrefs;
                    // The flag is persisted whether it turns on or off; only turning it on opens
                    // the system VPN settings screen.
                    notificationPrefs.persistFlag("kill_switch", enabled, notificationPrefs.killSwitchFlow);
                    if (enabled) {
                        try {
                            context2.startActivity(new Intent("android.settings.VPN_SETTINGS").addFlags(268435456));
                        } catch (Throwable th) {
                            // A failure to start the settings screen, such as no activity handling
                            // the intent, is wrapped and discarded. The saved flag stands and Unit
                            // is returned.
                            ResultKt.createFailure(th);
                        }
                    }
                    return Unit.INSTANCE;
                case 5:
                    ((J.H_2) obj).getClass();
                    LifecycleObserverLambda observer2 = new LifecycleObserverLambda(2, (SubscriptionViewModel) this.secondary);
                    androidx.lifecycle.t_2 owner2 = (androidx.lifecycle.t_2) this.primary;
                    owner2.f().a(observer2);
                    return new CleanupTask(owner2, 1, observer2);
                case 6:
                    // The plan must be non-null. It is passed, with a UrlOpener on secondary's
                    // context, to a SubscribeContinuation for the view model in primary.
                    Intrinsics.checkNotNullParameter((String) obj, "plan");
                    UrlOpener urlOpener = new UrlOpener((Context) this.secondary, 2);
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.primary;
                    U4.z_2.u(androidx.lifecycle.V_2.h(subscriptionViewModel), null, 0, new SubscribeContinuation(subscriptionViewModel, (String) obj, urlOpener, null), 3);
                    return Unit.INSTANCE;
                case 7:
                    ((J.H_2) obj).getClass();
                    LifecycleObserverLambda observer3 = new LifecycleObserverLambda(3, (DevicesViewModel) this.secondary);
                    androidx.lifecycle.t_2 owner3 = (androidx.lifecycle.t_2) this.primary;
                    owner3.f().a(observer3);
                    return new CleanupTask(owner3, 2, observer3);
                default:
                    // Any kind other than 0 to 7 lands here. The Long may be null, since it is
                    // only cast and handed to PayDeviceSlot.
                    Long l = (Long) obj;
                    UrlOpener urlOpener2 = new UrlOpener((Context) this.secondary, 5);
                    DevicesViewModel devicesViewModel = (DevicesViewModel) this.primary;
                    U4.z_2.u(androidx.lifecycle.V_2.h(devicesViewModel), null, 0, new PayDeviceSlot(devicesViewModel, l, urlOpener2, null), 3);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Runtime exceptions and errors pass through too, since the catch covers every
            // Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates.
        throw (T) thrown;
    }
}
