/*
 * Hosts the Compose UI as a Hilt entry-point activity. onCreate first runs the base onCreate and
 * sets up the saved-state holder. It then passes the launch intent's extras to the app's signal
 * channels, sets up the system bars with a controller chosen by API level, and installs the
 * Compose content. Later intents go through the same extras handling in onNewIntent, and onStart
 * and onStop toggle a foreground flag on the fallback notice. The dependency fields are public and
 * start out null; their getters throw if a field is still unset when it is read.
 */
package com.drarirel.app;

import state.Composer_Key;
import state.ComposeStates;
import state.MutableState3;

import app.embedded.StateFlows;
import app.embedded.LaunchGateChecker;
import app.embedded.AuthPrefs;
import app.embedded.ConfigWarmer;

import app.api.StateHolder;

import app.billing.EntitlementStore;

import app.update.ApkUpdater;

import systembars.HistoryRow;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.d0_2;

import activity.AdData;
import activity.BillingCache;
import activity.BillingCountryContinuation;
import activity.ComponentActivity;
import activity.GetDevicesContinuation;
import activity.LegacyHistoryRow;
import activity.ProbeHttpClientBuilder;
import activity.ReferralStats;
import activity.ServerConfig;

import app.compose.bridge.ComposeViewSetup;

import app.ui5.ConfigDecoder;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.di.MainActivityContent;
import app.di.MainActivityInjector;

import app.home.PickFallbackNotice;

import app.subscription.BillingPeriods;
import app.subscription.LoadingStateHolder;

import bypass.PresetRefresher;

import runtime.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public ConfigWarmer belleDorConfigRefresher;

    public PresetRefresher bypassPresetsRefresher;

    public LaunchGateChecker launchGateChecker;

    public AuthPrefs tokenStore;

    public EntitlementStore entitlementCache;

    public StateHolder sessionRevokedSignal;

    public ApkUpdater apkUpdater;

    public LoadingStateHolder payUnavailable;

    public PickFallbackNotice pickFallbackNotice;

    public StateFlows appIntentSignal;

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * volatile lets the double-checked creation in componentManager() publish the instance to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Compose state that starts false; the only write in this class sets it to true, when a
     * FORCE_UPDATE extra of 110 arrives.
     */
    public final MutableState3 forceUpdateRequired;

    public MainActivity() {
        super();
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new MainActivityInjector(this));
        forceUpdateRequired = ComposeStates.mutableStateOf(Boolean.FALSE, Composer_Key.DEFAULT_POLICY);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Activities also get a context wrapped by ConfigDecoder, matching the application class.
        super.attachBaseContext(ConfigDecoder.wrapActivityContext(newBase));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models are created through
        // Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final ApkUpdater getApkUpdater() {
        ApkUpdater updater = this.apkUpdater;
        if (updater != null) {
            return updater;
        } else {
            // The call always throws; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("apkUpdater");
            throw null;
        }
    }

    public final StateFlows getAppIntentSignal() {
        StateFlows signal = this.appIntentSignal;
        if (signal != null) {
            return signal;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appIntentSignal");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the base onCreate and the saved-state setup before handleIntentExtras reads
        // appIntentSignal.
        injectAndCreate(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(getIntent(), "getIntent(...)");
        handleIntentExtras(getIntent());
        Intrinsics.checkNotNullExpressionValue(getIntent(), "getIntent(...)");
        // The first style passes 0 for both colours and the second passes the light and dark
        // colours; both use the same dark-mode detector.
        AdData style = new AdData(0, 0, GetDevicesContinuation.DETECT_DARK_MODE);
        AdData darkStyle = new AdData(BillingCache.LIGHT_COLOR, BillingCache.DARK_COLOR, GetDevicesContinuation.DETECT_DARK_MODE);
        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "window.decorView");
        // Both flags come from the same detector on the same resources, so they always agree at
        // this point.
        boolean wasDark = ((Boolean) GetDevicesContinuation.DETECT_DARK_MODE.invoke(view.getResources())).booleanValue();
        boolean wasDarkSecond = ((Boolean) GetDevicesContinuation.DETECT_DARK_MODE.invoke(view.getResources())).booleanValue();
        // Picks the system bar implementation for the running API level.
        HistoryRow historyRow;
        // For example, API 33 gets BillingCountryContinuation, API 29 gets ProbeHttpClientBuilder,
        // API 27 gets ReferralStats and API 25 gets LegacyHistoryRow.
        if (Build.VERSION.SDK_INT >= 30) {
            historyRow = new BillingCountryContinuation();
        } else if (Build.VERSION.SDK_INT >= 29) {
            historyRow = new ProbeHttpClientBuilder();
        } else if (Build.VERSION.SDK_INT >= 28) {
            historyRow = new ServerConfig();
        } else if (Build.VERSION.SDK_INT >= 26) {
            historyRow = new ReferralStats();
        } else {
            historyRow = new LegacyHistoryRow();
        }
        HistoryRow controller = historyRow;
        Window thisWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(thisWindow, "window");
        // The controller applies the styles first and is then attached to the window.
        controller.bindDialogContent(style, darkStyle, thisWindow, view, wasDark, wasDarkSecond);
        Window thisWindow0 = getWindow();
        Intrinsics.checkNotNullExpressionValue(thisWindow0, "window");
        controller.attachWindow(thisWindow0);
        MainActivityContent content = new MainActivityContent(this, 2);
        ComposeViewSetup.setComposeContent(this, new ComposableLambda(63876382, content, true));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is assigned only when injectAndCreate finds a GeneratedComponentManager
        // application, so it can be null here.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one rather than the launch
        // intent.
        this.setIntent(intent);
        this.handleIntentExtras(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();
        PickFallbackNotice notice = this.pickFallbackNotice;
        if (notice != null) {
            // Set after super.onStart and cleared before super.onStop, so the flag is true only
            // between the two calls. It throws if the notice was never set.
            notice.isInForeground = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pickFallbackNotice");
            throw null;
        }
    }

    @Override
    public final void onStop() {
        PickFallbackNotice notice = this.pickFallbackNotice;
        if (notice != null) {
            notice.isInForeground = false;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pickFallbackNotice");
            throw null;
        }
        super.onStop();
    }

    public final AuthPrefs getTokenStore() {
        AuthPrefs store = this.tokenStore;
        if (store != null) {
            return store;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tokenStore");
            throw null;
        }
    }

    // Forwards the launch extras of an intent to the app's intent signals.
    public final void handleIntentExtras(Intent intent) {
        // Each extra is checked on its own, so one intent can fire several channels. tryEmit does
        // not suspend, and its result is ignored.
        if (intent.getBooleanExtra("com.drarirel.app.extra.AUTO_CONNECT", false)) {
            this.getAppIntentSignal().firstChannel.tryEmit(Unit.INSTANCE);
        }

        if (intent.getBooleanExtra("com.drarirel.app.extra.OPEN_SUBSCRIPTION", false)) {
            this.getAppIntentSignal().secondChannel.tryEmit(Unit.INSTANCE);
        }

        String intentInt = intent.getStringExtra("com.drarirel.app.extra.OPEN_PAY_PLAN");
        if (intentInt != null) {
            // The plan string is normalised by BillingPeriods before it is emitted.
            this.getAppIntentSignal().thirdChannel.tryEmit(BillingPeriods.normalizePeriod(intentInt));
        }

        Long intentLong = intent.getLongExtra("com.drarirel.app.extra.OPEN_MESSAGE_ID", 0L);
        Number messageId = intentLong;
        // A missing extra defaults to 0 and becomes null, so nothing is emitted, and negative ids
        // are dropped too; an id of 42 emits 42 on the fourth channel.
        if (intentLong <= 0L) {
            messageId = null;
        }

        if (messageId != null) {
            long messageIdValue = intentLong.longValue();
            this.getAppIntentSignal().fourthChannel.tryEmit(messageIdValue);
        }
        // A missing extra gives -1 and is ignored; among positive codes only exactly 110 raises
        // the force-update state, so 109 does nothing.
        int forceUpdateCode = intent.getIntExtra("com.drarirel.app.extra.FORCE_UPDATE", -1);
        if (forceUpdateCode > 0) {
            if (forceUpdateCode == 110) {
                this.forceUpdateRequired.setValue(Boolean.TRUE);
            }
        }
    }

    public final void injectAndCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, the holder stays null, and
        // onDestroy skips clearing it.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }
}
