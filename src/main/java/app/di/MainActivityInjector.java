package app.di;

import app.embedded.AuthPrefs;
import app.embedded.ConfigWarmer;
import app.embedded.LaunchGateChecker;
import app.embedded.StateFlows;
import app.billing.EntitlementStore;
import app.api.StateHolder;
import app.update.ApkUpdater;
import app.subscription.LoadingStateHolder;
import app.home.PickFallbackNotice;
import bypass.PresetRefresher;
import activity.ComponentHost;
import contextaware.ContextAvailableListener;

import com.drarirel.app.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects singleton-scoped dependencies into MainActivity once its context becomes available.
 */
public final class MainActivityInjector implements ContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(ComponentHost componentHost) {
        MainActivity mainActivity = this.activity;
        // The injected flag makes this run once per activity instance, even if the callback fires
        // again.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            // The generated component must be an ActivityComponentImpl; the cast fails at runtime
            // for any other component type.
            MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) mainActivity.generatedComponent();
            MainActivity target = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
            ApplicationComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
            // Every field comes from the application component's providers. Whether each get()
            // returns a shared or fresh instance depends on that provider's scope.
            target.authPrefs = (AuthPrefs) singletonComponent.authPrefsProvider.get();
            target.entitlementStore = (EntitlementStore) singletonComponent.entitlementStoreProvider.get();
            target.configWarmer = (ConfigWarmer) singletonComponent.configWarmerProvider.get();
            target.launchGateChecker = (LaunchGateChecker) singletonComponent.launchGateCheckerProvider.get();
            target.presetRefresher = (PresetRefresher) singletonComponent.presetRefresherProvider.get();
            target.stateHolder = (StateHolder) singletonComponent.stateHolderProvider.get();
            target.apkUpdater = (ApkUpdater) singletonComponent.apkUpdaterProvider.get();
            target.payUnavailable = (LoadingStateHolder) singletonComponent.billingLoadingHolderProvider.get();
            target.pickFallbackNotice = (PickFallbackNotice) singletonComponent.pickFallbackNoticeProvider.get();
            target.stateFlows = (StateFlows) singletonComponent.stateFlowsProvider.get();
        }
    }
}
