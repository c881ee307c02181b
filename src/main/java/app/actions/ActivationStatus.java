package app.actions;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import welcome.RecoveryState;

/**
 * A click action of the welcome (recovery id) screen, one body per kind:
 * 11 "save file": shares the recovery id as the account file (context, RecoveryState state);
 * 12 "I saved my id": sets the Boolean state that asks to confirm it (view model, state);
 * 13 "I have an id": hands on to the callback that opens the id login (view model, callback).
 */
public final class ActivationStatus implements J4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActivationStatus(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 11: {
                RecoveryState state = (RecoveryState) ((J.a0_2) this.second).getValue();
                app.ui3.AppUi.shareJson((Context) this.first, accountFile(state.recoveryCode));
                break;
            }
            case 12:
                ((J.a0_2) this.second).setValue(Boolean.TRUE);
                break;
            default:
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                break;
        }
        return v4.o_2.a;
    }

    /** The account file's JSON, as WelcomeViewModel.buildRecoveryPayload writes it. */
    private static String accountFile(String recoveryCode) {
        SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        isoDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("app", "YorVPN");
            json.put("recovery_id", recoveryCode);
            json.put("created", isoDate.format(new Date()));
            return json.toString(2);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
