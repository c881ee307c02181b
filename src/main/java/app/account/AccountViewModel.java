/*
 * View model that keeps an ActivationStatus for the account screen, built from the stored auth
 * preferences. The constructor seeds state with a default status and then calls loadState, so
 * observers see stored values from the start. refresh and deleteAccount each launch a coroutine
 * and return at once; refresh ends in loadState again. resetFlags writes a modified copy of the
 * current status back into state.
 */
package app.account;

import app.api.ApiClient;
import app.billing.EntitlementStore;
import app.billing.SubscriptionRepository;
import app.embedded.AuthPrefs;
import app.embedded.NotificationPrefs;

import X4.J_2;
import X4.X_2;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountViewModel extends app.settings.SettingsViewModel {
    public final Context context;
    public final EntitlementStore entitlementCache;
    /**
     * Every write to it in this class goes through its j method with a null first argument.
     */
    public final X_2<ActivationStatus> state;
    public final AuthPrefs tokenStore;
    public final ApiClient apiClient;
    /**
     * Same object as state, exposed under a second name, not a separate copy.
     */
    public final X_2 uiState;

    public AccountViewModel(Context context, AuthPrefs authPrefs, ApiClient apiClient, NotificationPrefs notificationPrefs, EntitlementStore entitlementStore, SubscriptionRepository subscriptionRepository) {
        super(notificationPrefs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authPrefs, "tokenStore");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(notificationPrefs, "notificationPrefs");
        Intrinsics.checkNotNullParameter(entitlementStore, "entitlementCache");
        Intrinsics.checkNotNullParameter(subscriptionRepository, "subscriptionRepo");
        this.context = context;
        this.tokenStore = authPrefs;
        this.apiClient = apiClient;
        this.entitlementCache = entitlementStore;
        // Default status before any preference is read; loadState replaces it right after.
        X_2 stateFlow = J_2.c(new ActivationStatus(null, null, null, false, null, null, null, 2047));
        this.state = stateFlow;
        this.uiState = this.state;
        loadState();
    }

    /** Reloads the account state from the stored preferences. */
    public final void refresh() {
        // Returns before the reload runs; the launched body calls loadState.
        U4.z_2.u(androidx.lifecycle.V_2.h(this), null, 0, new AccountViewModel$refresh$1(this, null), 3);
    }

    /** Deletes the account on the server, then stops the VPN and clears the local data. */
    public final void deleteAccount() {
        U4.z_2.u(androidx.lifecycle.V_2.h(this), null, 0, new DeleteAccountAction(this), 3);
    }

    public final void resetFlags() {
        X_2 mutableStateFlow = this.state;
        // Starts from the current value rather than a fresh status, then writes the copy back.
        ActivationStatus activationStatusCopy = ActivationStatus.copy((ActivationStatus) mutableStateFlow.getValue(), false, null, false, 2015);
        mutableStateFlow.j(null, activationStatusCopy);
    }

    // Rebuilds the account state from the stored preferences; blank values count as missing.
    public final void loadState() {
        ActivationStatus activationStatus;
        String provider = "guest";
        AuthPrefs tokenStore2 = this.tokenStore;
        String string = tokenStore2.prefs.getString("auth_provider", provider);
        // A stored null falls back to "guest", the same as a missing key.
        provider = string == null ? provider : string;
        AuthPrefs tokenStore3 = this.tokenStore;
        String displayName = tokenStore3.prefs.getString("display_name", (String) null);
        // Only an empty string is turned into null; a value made of spaces is kept.
        if (displayName == null || displayName.length() <= 0) {
            displayName = null;
        }
        AuthPrefs tokenStore4 = this.tokenStore;
        String email = tokenStore4.prefs.getString("email", (String) null);
        if (email == null || email.length() <= 0) {
            email = null;
        }
        AuthPrefs tokenStore5 = this.tokenStore;
        // The provider key is read a second time to set the guest flag; a missing or null value
        // counts as a guest.
        String loginType = tokenStore5.prefs.getString("auth_provider", "guest");
        if (loginType == null) {
            loginType = "guest";
        }
        // True only when the provider is exactly "guest", case included.
        boolean equals = loginType.equals("guest");
        String publicId = tokenStore5.getPublicId();
        AuthPrefs tokenStore6 = this.tokenStore;
        String profileName = tokenStore6.prefs.getString("profile_name", (String) null);
        if (profileName == null || profileName.length() <= 0) {
            profileName = null;
        }
        AuthPrefs tokenStore7 = this.tokenStore;
        String avatarUrl = tokenStore7.prefs.getString("avatar_path", (String) null);
        if (avatarUrl == null || avatarUrl.length() <= 0) {
            avatarUrl = null;
        }
        // Provider is never null here, while the optional fields are null when empty or absent.
        activationStatus = new ActivationStatus(provider, displayName, email, equals, publicId, profileName, avatarUrl, 240);
        X_2 mutableStateFlow = this.state;
        mutableStateFlow.j(null, activationStatus);
    }
}
