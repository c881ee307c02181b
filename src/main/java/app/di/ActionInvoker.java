/*
 * Turns a stored receiver and an integer kind into one callable action. Each constructor passes a
 * receiver, a member name and a signature to the superclass. c() then switches on kind, casts the
 * stored object f to the type that kind expects and runs that branch. Most branches act on a view
 * model or helper and return Unit. Kind 3 returns a property string or null, kind 4 returns a
 * NetworkDns or null, and kinds without a branch make c() throw.
 */
package app.di;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.api.ApiClient;
import app.home.AccessRefreshCoroutine;
import app.home.HomeUiState;
import app.home.HomeViewModel;
import app.network.ContextHolder;
import app.network.NetworkDns;
import app.network2.ProbeForcedCoroutine;
import app.network2.ProbeViewModel;
import app.prefs.PrefsUtil;
import app.update.UpdateRequiredNotifier;
import app.notifications.NotificationManagerWrapper;
import app.notifications.NotificationBuilder;
import app.notifications.NotificationPolicy;
import app.ui3.NotificationStyle;
import app.vpn2.ConnectionState;
import collections.CompletionCallback;
import coroutines.CoroutineLauncher;
import welcome.WelcomeViewModel;

import androidx.lifecycle.V_2;
import J4.a_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import X4.X_2;

import com.drarirel.app.MainActivity;
import com.drarirel.app.R;
import com.drarirel.app.vpn.BatteryOptimizationHelper;
import com.drarirel.app.vpn.DrariRelService;

public final class ActionInvoker extends K4.i_2 implements a_2 {
    /**
     * Chooses the branch of c() and so the type f must hold, fixed at construction: 0, 1, 10 and
     * 11 expect a HomeViewModel, 2 a ProbeViewModel, 3 an ApiClient, 4 a ContextHolder, 5 an
     * UpdateRequiredNotifier, 12 a WelcomeViewModel.
     */
    public final int kind;

    /**
     * General form for any kind; nothing here checks that kind and receiver match. Note that super
     * takes flags before owner, unlike this parameter list.
     */
    public ActionInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Kind 1 binds onRefreshServersRequested; any other i gets reconnectToApplyBypass, which is
     * the member branch 0 acts for.
     */
    public ActionInvoker(HomeViewModel homeViewModel, int i) {
        super(0, 0, HomeViewModel.class, homeViewModel, i == 1 ? "onRefreshServersRequested" : "reconnectToApplyBypass", i == 1 ? "onRefreshServersRequested()V" : "reconnectToApplyBypass()V");
        this.kind = i;
    }

    public ActionInvoker(ProbeViewModel probeViewModel) {
        // Always kind 2, the branch that launches ProbeForcedCoroutine, recorded under the name
        // recheckNow.
        super(0, 0, ProbeViewModel.class, probeViewModel, "recheckNow", "recheckNow()V");
        this.kind = 2;
    }

    @Override
    public final Object c() {
        // f is read once and cast per branch; a receiver of the wrong type for kind fails with
        // ClassCastException.
        Object obj = this.f;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                // getClass() only forces a NullPointerException on a null receiver before any work
                // starts; the same holds for the other bare getClass() calls.
                homeViewModel.getClass();
                DrariRelService.Companion.getClass();
                // Reconnects only while the service reports Connected; in any other state the
                // action does nothing and still returns Unit.
                if (DrariRelService.connectionState.getValue() == ConnectionState.Connected) {
                    homeViewModel.reconnect();
                }
                return unit;
            case 1:
                HomeViewModel homeViewModel2 = (HomeViewModel) obj;
                homeViewModel2.getClass();
                // Hands AccessRefreshCoroutine for this view model to CoroutineLauncher.launch and
                // returns Unit right after that call.
                CoroutineLauncher.launch(V_2.h(homeViewModel2), null, 0, new AccessRefreshCoroutine(homeViewModel2, null), 3);
                return unit;
            case 2:
                ProbeViewModel probeViewModel = (ProbeViewModel) obj;
                probeViewModel.getClass();
                CoroutineLauncher.launch(V_2.h(probeViewModel), null, 0, new ProbeForcedCoroutine(probeViewModel, null), 3);
                return unit;
            case 3:
                ((ApiClient) obj).getClass();
                try {
                    // Looks up SystemProperties.get(key, default) by reflection on every call and
                    // asks for the debug pay-failure property with an empty default.
                    Object invoke = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class).invoke(null, "debug.drarirel.pay_fail", "");
                    // A non-String result gives null, and any failure of the lookup or call is
                    // caught below and also gives null, so callers only ever see a String or null.
                    if (invoke instanceof String) {
                        return (String) invoke;
                    }
                    return null;
                } catch (Throwable unused) {
                    return null;
                }
            case 4:
                // Pick a non-VPN network with internet, preferring a validated one
                Context context = ((ContextHolder) obj).context;
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                Network network = null;
                Network network2 = null;
                if (connectivityManager != null) {
                    // The first internet-capable non-VPN network that is also validated wins and
                    // ends the loop; otherwise the first internet-capable one is kept. Example: [A
                    // unvalidated, B validated] gives B; [A unvalidated, C unvalidated] gives A.
                    for (Network network3 : connectivityManager.getAllNetworks()) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network3);
                        if (networkCapabilities != null && !networkCapabilities.hasTransport(4) && networkCapabilities.hasCapability(12)) {
                            if (networkCapabilities.hasCapability(16)) {
                                network = network3;
                                break;
                            }
                            if (network == null) {
                                network = network3;
                            }
                        }
                    }
                    network2 = network;
                }
                // With no ConnectivityManager or no matching network, the branch returns null
                // instead of a resolver.
                if (network2 != null) {
                    return new NetworkDns(network2);
                }
                return null;
            case 5:
                UpdateRequiredNotifier updateRequiredNotifier = (UpdateRequiredNotifier) obj;
                Context context2 = updateRequiredNotifier.context;
                try {
                    // One timestamp serves both the throttle check and the value stored
                    // afterwards, so the two agree.
                    long currentTimeMillis = System.currentTimeMillis();
                    NotificationManagerWrapper notificationManagerWrapper = new NotificationManagerWrapper(context2);
                    boolean areNotificationsPermitted = NotificationPolicy.areNotificationsPermitted(notificationManagerWrapper.b);
                    long j = ((SharedPreferences) updateRequiredNotifier.prefs.getValue()).getLong("last_shown_ms", 0L);
                    // Notify at most once per day
                    if (!areNotificationsPermitted || (j > 0 && currentTimeMillis >= j && currentTimeMillis - j < 86400000)) {
                        // Example: last 1000, now 3601000 gives 3600000 < 86400000, so nothing is
                        // shown. A stored 0 (never shown) or a now earlier than last lets the
                        // notification through.
                        Log.i("UpdateRefusal", "UPDATE_REFUSAL notify=no selfUpdate=true permitted=" + areNotificationsPermitted);
                    } else {
                        // The channel is set up before the builder refers to it.
                        updateRequiredNotifier.ensureChannel();
                        Intent intent = new Intent(context2, MainActivity.class);
                        intent.addFlags(805306368);
                        intent.putExtra("com.drarirel.app.extra.FORCE_UPDATE", 110);
                        // Request code 2101 equals the notification id used when posting, and the
                        // extra carries 110, the same value stored as shown_by_version.
                        PendingIntent activity = PendingIntent.getActivity(context2, 2101, intent, 201326592);
                        String string = context2.getString(R.string.notification_force_update_title);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        NotificationBuilder notificationBuilder = new NotificationBuilder(context2, "somon_reminders");
                        notificationBuilder.p.icon = R.drawable.ic_stat_drarirel;
                        notificationBuilder.e = NotificationBuilder.c(context2.getString(R.string.notification_force_update_text));
                        notificationBuilder.f = NotificationBuilder.c(string);
                        NotificationStyle notificationStyle = new NotificationStyle(3);
                        notificationStyle.c = NotificationBuilder.c(string);
                        notificationBuilder.e(notificationStyle);
                        notificationBuilder.h = 0;
                        notificationBuilder.d(16);
                        notificationBuilder.g = activity;
                        Notification b = notificationBuilder.b();
                        Intrinsics.checkNotNullExpressionValue(b, "build(...)");
                        // The time is written only after posting returns, so a throw while
                        // building or posting leaves last_shown_ms unchanged and the next call
                        // tries again.
                        new NotificationManagerWrapper(context2).a(2101, b);
                        ((SharedPreferences) updateRequiredNotifier.prefs.getValue()).edit().putLong("last_shown_ms", currentTimeMillis).putInt("shown_by_version", 110).apply();
                        Log.i("UpdateRefusal", "UPDATE_REFUSAL notify=yes");
                    }
                } catch (SecurityException unused2) {
                    // This handler must precede the general Exception one because
                    // SecurityException is its subclass; in every outcome the branch returns Unit
                    // and nothing propagates.
                    Log.i("UpdateRefusal", "UPDATE_REFUSAL notify=denied");
                } catch (Exception e) {
                    Log.w("UpdateRefusal", "UPDATE_REFUSAL notify failed: " + e.getClass().getSimpleName());
                }
                return unit;
            case 10:
                HomeViewModel homeViewModel3 = (HomeViewModel) obj;
                // The flag is saved before launching settings, so it stays set even if the launch
                // throws.
                PrefsUtil.putBoolean(homeViewModel3.settings.prefs, "battery_primer_handled", true);
                BatteryOptimizationHelper batteryOptimizationHelper = BatteryOptimizationHelper.INSTANCE;
                Context context3 = homeViewModel3.appContext;
                Intrinsics.checkNotNullExpressionValue(context3, "appContext");
                batteryOptimizationHelper.launchBatterySettings(context3);
                X_2 mutableStateFlow = homeViewModel3.uiState;
                // Hiding the warning runs after the settings screen has been requested.
                homeViewModel3.hideBatteryWarning();
                return unit;
            case 11:
                HomeViewModel homeViewModel4 = (HomeViewModel) obj;
                // This saves the same flag as kind 10 but opens no settings screen; the card hides
                // the same way.
                PrefsUtil.putBoolean(homeViewModel4.settings.prefs, "battery_primer_handled", true);
                X_2 mutableStateFlow2 = homeViewModel4.uiState;
                homeViewModel4.hideBatteryWarning();
                return unit;
            // Kind 12 only triggers loadRecoveryId on the welcome view model.
            case 12:
                ((WelcomeViewModel) obj).loadRecoveryId();
                return unit;
            default:
                // Kinds 6 to 9 and 13 up are Compose's own focus and view lambdas that R8 merged in; they
                // stay in src/main/r8-merged, out of the build, and the build takes Compose's own.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
