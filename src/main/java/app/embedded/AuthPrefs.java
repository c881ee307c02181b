/*
 * Keeps sign-in data in the app-private SharedPreferences file somon_auth. The access token, guest
 * id and public id are written with apply(), and each string getter turns a missing or empty value
 * into null, so callers only test for null. Several methods are plain aliases that forward to
 * these getters and setters, and c() exposes the first-run trial flag through K3.l0_2.
 */
package app.embedded;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AuthPrefs implements K3.l0_2 {
    /**
     * Thirteen key names, passed through w4.m_2.q; evicted_public_id and
     * first_run_trial_dialog_seen, which methods here read, are not among them.
     */
    public static final List authKeys = w4.m_2.q(new String[]{"access_token", "auth_provider", "display_name", "email", "guest_id", "public_id", "onboarding_done", "id_saved_confirmed", "first_launch_at", "delayed_reminder_shown", "purchase_reminder_shown", "last_reminder_at", "last_restore_at"});
    public final SharedPreferences prefs;

    public AuthPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE, so the file belongs to this app alone.
        this.prefs = context.getSharedPreferences("somon_auth", 0);
    }

    public final void clearAccessToken() {
        this.prefs.edit().remove("access_token").apply();
    }

    public final String getAccessToken() {
        String string = this.prefs.getString("access_token", null);
        // An empty stored string counts as absent; getEvictedPublicId and getPublicId apply the
        // same rule.
        if (string == null || string.length() <= 0) {
            return null;
        }
        return string;
    }

    // The names the subscription code uses for the access token.
    public final String token() {
        return getAccessToken();
    }

    public final String currentToken() {
        return getAccessToken();
    }

    public final String loadToken() {
        return getAccessToken();
    }

    // The payment (recovery) id is the public id.
    public final String loadPaymentId() {
        return getPublicId();
    }

    public final void savePaymentId(String id) {
        setPublicId(id);
    }

    public final void saveRecoveryId(String id) {
        setPublicId(id);
    }

    public final String getEvictedPublicId() {
        String string = this.prefs.getString("evicted_public_id", null);
        if (string == null || string.length() <= 0) {
            return null;
        }
        return string;
    }

    public final String getPublicId() {
        String string = this.prefs.getString("public_id", null);
        if (string == null || string.length() <= 0) {
            return null;
        }
        return string;
    }

    public final boolean isFirstRunTrialSeen() {
        return this.prefs.getBoolean("first_run_trial_dialog_seen", false);
    }

    public final void setAccessToken(String token) {
        // putString with null removes the key, so a null token ends in the same state as
        // clearAccessToken.
        this.prefs.edit().putString("access_token", token).apply();
    }

    public final void setGuestId(String guestId) {
        this.prefs.edit().putString("guest_id", guestId).apply();
    }

    public final void setPublicId(String id) {
        // Unlike the other setters, this one rejects a null id with an exception before anything
        // is written.
        Intrinsics.checkNotNullParameter(id, "id");
        this.prefs.edit().putString("public_id", id).apply();
    }

    /** K3.l0_2: the first-run trial prompt was seen. */
    @Override
    public boolean c() {
        return isFirstRunTrialSeen();
    }
}
