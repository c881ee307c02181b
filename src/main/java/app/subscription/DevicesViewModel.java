/*
 * Keeps the injected token, API, subscription, recurring and consent services together with a set
 * of X4.X_2 state holders created in the constructor. Every field ending in Copy or Display is the
 * same object as the field it is assigned from, so a write through either name is seen through
 * both. skipFlow and messageFlow are set back to null by the toast classes after a message is
 * shown, and refresh hands a new LoadAccountDevices to U4.z_2.u.
 */
package app.subscription;

import android.content.SharedPreferences;
import app.api.ApiClient;
import app.billing.EntitlementStore;
import app.billing.PaymentConsentStore;
import app.billing.SubscriptionRepository;
import app.billing.SubscriptionService;
import app.embedded.AuthPrefs;
import app.prefs.FeatureFlagStore;
import kotlin.jvm.internal.Intrinsics;

public final class DevicesViewModel extends androidx.lifecycle.b0_2 {
    public final AuthPrefs tokenStore;
    public final ApiClient apiClient;
    public final SubscriptionRepository subscriptionRepository;
    public final SubscriptionService recurringRepo;
    public final PaymentConsentStore consentStore;
    public final LoadingStateHolder payUnavailable;
    public final X4.X_2 tokenFlow;
    public final X4.X_2 tokenFlowCopy;
    public final X4.X_2 skipFlow;
    public final X4.X_2 skipFlowCopy;
    public final X4.X_2 skipFlowState;
    public final X4.X_2 skipFlowDisplay;
    public final X4.E recurringStatus;
    public final X4.X_2 messageFlow;
    public final X4.X_2 messageFlowCopy;
    public final X4.E planCache;
    public final X4.X_2 periodFlow;
    public final X4.X_2 periodFlowCopy;
    public boolean initialized;

    public DevicesViewModel(AuthPrefs tokenStore, ApiClient apiClient, SubscriptionRepository subscriptionRepository,
                            EntitlementStore entitlementCache, SubscriptionService recurringRepo,
                            PaymentConsentStore consentStore, LoadingStateHolder payUnavailable) {
        // All seven arguments are null-checked, although entitlementCache is kept only through its
        // snapshotState, which is read once into planCache.
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepository");
        Intrinsics.checkNotNullParameter(entitlementCache, "entitlementCache");
        Intrinsics.checkNotNullParameter(recurringRepo, "recurringRepo");
        Intrinsics.checkNotNullParameter(consentStore, "consentStore");
        Intrinsics.checkNotNullParameter(payUnavailable, "payUnavailable");
        this.tokenStore = tokenStore;
        this.apiClient = apiClient;
        this.subscriptionRepository = subscriptionRepository;
        this.recurringRepo = recurringRepo;
        this.consentStore = consentStore;
        this.payUnavailable = payUnavailable;

        // tokenFlow, skipFlow and messageFlow start at null, and periodFlow starts from
        // tokenStore.getPublicId() as read at construction.
        this.tokenFlow = X4.J_2.c(null);
        this.tokenFlowCopy = tokenFlow;
        this.skipFlow = X4.J_2.c(null);
        this.skipFlowCopy = skipFlow;
        FeatureFlagStore flagStore = consentStore.flagStore;
        // The skip flag is read once from the flag store's preferences and defaults to false when
        // the key is absent; later preference changes do not reach skipFlowState through this
        // code.
        this.skipFlowState = X4.J_2.c(((SharedPreferences) flagStore.prefs).getBoolean("skip", false));
        this.skipFlowDisplay = skipFlowState;

        this.recurringStatus = recurringRepo.getRecurringStatusView();

        this.messageFlow = X4.J_2.c(null);
        this.messageFlowCopy = messageFlow;
        this.planCache = entitlementCache.snapshotState;
        this.periodFlow = X4.J_2.c(tokenStore.getPublicId());
        this.periodFlowCopy = periodFlow;
    }

    public final void refresh() {
        // Each call builds a new LoadAccountDevices bound to this model, so repeated calls never
        // share one instance.
        U4.z_2.u(androidx.lifecycle.V_2.h(this), null, 0, new LoadAccountDevices(this, null), 3);
    }
}
