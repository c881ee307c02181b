package app.di;

import android.util.Log;

import app.belledor.BelleDorEngine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * One no-argument action chosen by kind; a and b are cast differently in each kind. Kind 3: b is the
 * bypass screen's done callback. Kind 5: b is a state given a. Kind 6: a is the support view model, sending the log from context b. Kind 7: a is the account view model, b the delete dialog's state. Kind 14: a is the belledor process and b
 * its engine; its stdout is read line by line until it ends, a captcha it asks for handed to the user.
 */
public final class ActionTask implements J4.a_2 {
    private static final String TAG = "ActionTask";

    public final Object a;
    public final int kind;
    public final Object b;

    public ActionTask(Object a, int kind, Object b) {
        this.a = a;
        this.kind = kind;
        this.b = b;
    }

    public final Object call() {
        return c();
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 3:
                ((kotlin.jvm.functions.Function0) this.b).invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                ((J.a0_2) this.b).setValue(this.a);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((app.viewmodel.SupportViewModel) this.a).sendLogs((android.content.Context) this.b);
                return kotlin.Unit.INSTANCE;
            case 7:
                // The delete-account dialog's confirm button: it closes the dialog (state b) and deletes the account.
                ((J.a0_2) this.b).setValue(Boolean.FALSE);
                ((app.account.AccountViewModel) this.a).deleteAccount();
                return kotlin.Unit.INSTANCE;
            case 14:
                readEngineOutput((Process) this.a, (BelleDorEngine) this.b);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionTask kind " + this.kind);
        }
    }

    private static void readEngineOutput(Process process, BelleDorEngine engine) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Log.i("BelleDorEngine", line);
                app.belledor.BelleDorCaptchaRequest captcha = app.vpn.AppUtils.parseCaptchaSolve(line);
                if (captcha != null) app.belledor.CaptchaSolveContinuation2Kt.solveCaptcha(engine, captcha);
                if (line.toLowerCase(Locale.ROOT).contains("error")) {
                    engine.listener.onError(line);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "belledor stdout read failed", e);
        }
        engine.mode.onExit();
    }
}
