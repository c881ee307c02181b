/*
 * Holds the invite screen state in uiState, starting from the all-defaults InviteUiState built
 * with mask 63, and exposes it wrapped in E as state. applyCode moves the state to loading and
 * then hands a new ApplyCodeBlock bound to this view model to U4.z_2.u, along with V_2.h(this).
 */
package app.invite;

import app.api.ApiClient;
import app.embedded.AuthPrefs;

import X4.E;
import X4.J_2;
import X4.X_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.b0_2;

import kotlin.jvm.internal.Intrinsics;

public final class InviteViewModel extends b0_2 {
    public final ApiClient apiClient;
    public final E state;
    public final AuthPrefs tokenStore;
    public final X_2 uiState;

    public InviteViewModel(ApiClient apiClient, AuthPrefs tokenStore) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.apiClient = apiClient;
        this.tokenStore = tokenStore;
        this.uiState = J_2.c(new InviteUiState(null, 0, 0, 0, false, 63));
        this.state = new E(this.uiState);
    }

    public final void applyCode() {
        X_2 uiState = this.uiState;
        InviteUiState current = (InviteUiState) uiState.getValue();
        // Keeps code and the three counts, sets loading true and clears any failed flag left by an
        // earlier attempt.
        InviteUiState loadingState = new InviteUiState(true, current.code, current.invitedCount, current.creditedCount, current.creditedDays, false);
        // This runs before U4.z_2.u below, so ApplyCodeBlock is created only after loadingState
        // has been passed to uiState.j.
        uiState.j(null, loadingState);
        U4.z_2.u(V_2.h(this), null, 0, new ApplyCodeBlock(this, null), 3);
    }
}
