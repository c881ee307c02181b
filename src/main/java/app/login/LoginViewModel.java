/*
 * Drives the id login screen by keeping one IdLoginState in an observable holder, which is exposed
 * unchanged as state. onIdChanged filters each edit into the id and clears the error. submit
 * checks the shape of the current id and either launches the login coroutine or sets an error
 * message. dismissSwitchDialog hides the switch dialog. Every update builds a new snapshot from
 * the current one through copy.
 */
package app.login;

import app.api.ApiClient;

import app.billing.SubscriptionRepository;

import coroutines.CoroutineLauncher;

import app.device.ContextHolder;

import app.embedded.AuthPrefs;

import com.drarirel.app.R;

import flow.ObservableState;
import flow.StateFlows;

import format.IdFilter;

import util.PrefsUtil;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class LoginViewModel extends ViewModel {
    public final Context context;
    public final AuthPrefs tokenStore;
    public final ApiClient apiClient;
    public final SubscriptionRepository subscriptionRepo;
    public final ContextHolder appSetIdProvider;
    public final ObservableState _state;
    public final ObservableState state;

    public LoginViewModel(final Context context, final AuthPrefs tokenStore, final ApiClient apiClient, final SubscriptionRepository subscriptionRepo, final ContextHolder appSetIdProvider) {
        this.context = context;
        this.tokenStore = tokenStore;
        this.apiClient = apiClient;
        this.subscriptionRepo = subscriptionRepo;
        this.appSetIdProvider = appSetIdProvider;
        // The initial state has an empty id, is not loading, has no error, shows no dialog and is
        // not restored.
        this._state = StateFlows.of(new IdLoginState("", false, null, false, false));
        this.state = this._state;
    }

    public final void onIdChanged(final String v) {
        ObservableState mutableStateFlow = this._state;
        IdLoginState idLoginState = (IdLoginState) mutableStateFlow.getValue();
        final String filteredId = IdFilter.filter(v);
        // Mask 26 keeps loading, showSwitchDialog and restored, while the filtered id replaces the
        // old one and error becomes null, so editing clears any shown error.
        mutableStateFlow.updateState(null, IdLoginState.copy(idLoginState, filteredId, false, null, false, false, 26));
    }

    public final void submit(final boolean force) {
        final ObservableState mutableStateFlow = this._state;
        final String id = ((IdLoginState) mutableStateFlow.getValue()).id;
        Intrinsics.checkNotNullParameter(id, "input");
        final String upper = id.toUpperCase(Locale.ROOT);
        final StringBuilder sb = PrefsUtil.createBuilder(upper, "toUpperCase(...)");
        // Normalized id: upper case without dashes and spaces
        for (int i = 0; i < upper.length(); i++) {
            final char char1 = upper.charAt(i);
            if (char1 != '-' && char1 != ' ') {
                sb.append(char1);
            }
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // The normalized id is accepted here only when it is exactly 14 characters and starts with
        // SV; for example "sv-abcd-efgh-2345" becomes "SVABCDEFGH2345" and goes on to the
        // character check.
        if (string.length() == 14 && StringsKt.startsWith(string, "SV", false)) {
            final String substringFrom = StringsKt.drop(string, 2);
            boolean allValid = true;
            for (int n2 = 0; n2 < substringFrom.length(); n2++) {
                // Each of the 12 remaining characters must be in this set, which lacks I, L, O, 0
                // and 1, so "SVABCDEFGHI234" fails on the I.
                if (!StringsKt.contains("ABCDEFGHJKMNPQRSTUVWXYZ23456789", substringFrom.charAt(n2), false)) {
                    allValid = false;
                    break;
                }
            }
            if (allValid) {
                // The coroutine receives the filtered raw id rather than the normalized string,
                // together with force.
                final String r = IdFilter.filter(id);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoginByIdCoroutine(this, r, force, null), 3);
                return;
            }
        }
        // Mask 27 keeps id, loading, showSwitchDialog and restored, and sets only the invalid-id
        // message.
        mutableStateFlow.updateState(null, IdLoginState.copy((IdLoginState) mutableStateFlow.getValue(), (String) null, false, this.context.getString(R.string.login_id_invalid), false, false, 27));
    }

    public final void dismissSwitchDialog() {
        final ObservableState mutableStateFlow = this._state;
        // Mask 23 keeps id, loading, error and restored, and sets showSwitchDialog to false.
        mutableStateFlow.updateState(null, IdLoginState.copy((IdLoginState) mutableStateFlow.getValue(), (String) null, false, (String) null, false, false, 23));
    }
}
