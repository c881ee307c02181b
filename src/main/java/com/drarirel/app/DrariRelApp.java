/*
 * Acts as the application class: it creates the Hilt application component, wraps the base context
 * through ConfigDecoder, and at start-up launches a VPN state watcher on a long-lived IO coroutine
 * scope. It then runs three start-up tasks in separate try blocks: helper initialisation, clearing
 * a stored update-refusal notice, and reading notification preferences to schedule an expiry
 * reminder. Each block swallows its exceptions, so a failure in one still lets the later ones run
 * and does not stop start-up.
 */
package com.drarirel.app;

import app.di.AppComponent;
import app.di.VpnStateWatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.ui.AppHelpers;

import app.billing.EntitlementStore;
import app.billing.PromoUi;

import coroutines.CoroutineLauncher;

import notifications.NotificationManagerWrapper;

import flow.MutableStateFlow;
import flow.StateFlows;

import app.notifications.AppNotifications;

import concurrent.CoroutineScopeHandle;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.List;

import app.ui5.ConfigDecoder;

import factory.ComponentFactory;

@HiltAndroidApp
public final class DrariRelApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * Guards injectDependencies so the component is fetched once; a repeat call skips straight to
     * super.onCreate.
     */
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(4, this));
    /**
     * A SupervisorJob means one failing child coroutine does not cancel the others in this scope,
     * and all of them run on the IO dispatcher.
     */
    public final CoroutineScopeHandle appScope = CoroutineLauncher.createScope(PromoUi.foldContext(SupervisorKt.SupervisorJob(null), Dispatchers.getIO()));

    /**
     * Called from onCreate; it ends with super.onCreate, so the framework's onCreate runs only
     * after the component has been requested.
     */
    public final void injectDependencies() {
        if (!this.initialized) {
            this.initialized = true;
            // Creates the application component on first call.
            AppComponent appComponent = (AppComponent) this.componentManager.generatedComponent();
            DrariRelApp app = (DrariRelApp) UnsafeCasts.unsafeCast(this);
            appComponent.getClass();
        }
        // Runs on every call, whether or not the flag was already set.
        super.onCreate();
    }

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The context the application ends up with is the wrapper returned by ConfigDecoder, not
        // the raw base.
        super.attachBaseContext(ConfigDecoder.wrapApplicationContext(base));
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), which returns the same field, so every caller reaches
        // one component manager.
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injection comes first, so the watcher and the start-up tasks below run only after the
        // component exists.
        injectDependencies();
        VpnStateWatcher watcher = new VpnStateWatcher(this);
        CoroutineLauncher.launch(this.appScope, null, 0, watcher, 3);
        try {
            AppHelpers.initialize(this);
        } catch (Exception e) {
        }

        try {
            SharedPreferences refusalPrefs = getSharedPreferences("somon_update_refusal", 0);
            int shownByVersion = refusalPrefs.getInt("shown_by_version", 0);
            // Only stored values from 1 to 109 match: for example, 105 cancels notification 2101
            // and removes both keys, while 0 (the default when the key is missing) or 110 leaves
            // everything untouched.
            if (shownByVersion >= 1 && shownByVersion < 110) {
                new NotificationManagerWrapper(this).notificationManager.cancel(null, 2101);
                // apply writes the removal asynchronously, so start-up does not wait on disk.
                refusalPrefs.edit().remove("shown_by_version").remove("last_shown_ms").apply();
                Log.i("UpdateRefusal", "UPDATE_REFUSAL cleared: notified by " + shownByVersion + ", now 110");
            }
        } catch (Exception e) {
        }

        try {
            List notificationList = AppNotifications.ALL;
            long expiresAtMs = new EntitlementStore(this).getExpiresAtMs();
            SharedPreferences prefs = getSharedPreferences("somon_notification_prefs", 0);
            Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
            StateFlows.of(prefs.getBoolean("notif_background", true));
            StateFlows.of(prefs.getBoolean("notif_connected", true));
            StateFlows.of(prefs.getBoolean("notif_disconnected", true));
            StateFlows.of(prefs.getBoolean("notif_network", true));
            StateFlows.of(prefs.getBoolean("kill_switch", false));
            StateFlows.of(prefs.getBoolean("auto_reconnect", true));
            MutableStateFlow expiryEnabled = StateFlows.of(prefs.getBoolean("notif_expiry", true));
            StateFlows.of(prefs.getBoolean("cyritia_beta", true));
            StateFlows.of(!prefs.contains("cyritia_beta") ? false : prefs.getBoolean("cyritia_beta", false));
            int lockdownState = prefs.getInt("system_lockdown_state", -1);
            // Maps the stored int to a tri-state value: 0 gives FALSE, 1 gives TRUE, and anything
            // else, including the default -1 for a missing key, gives null.
            StateFlows.of(lockdownState != 0 ? (lockdownState != 1 ? null : Boolean.TRUE) : Boolean.FALSE);
            // A missing key reads as true, so nothing is written; only an explicit false is
            // overwritten with true.
            if (!prefs.getBoolean("smart_russia_bypass_enabled", true)) {
                prefs.edit().putBoolean("smart_russia_bypass_enabled", true).apply();
            }

            // Schedules the reminder from the entitlement's expiry time and the notif_expiry flag,
            // which is true unless it has been stored as false.
            AppNotifications.scheduleExpiryReminder(this, expiresAtMs, (Boolean) expiryEnabled.getValue());
        } catch (Exception e) {
        }
    }
}
