/*
 * Holds three untyped arguments and a kind, and on each j call casts them to the parameters of the
 * matching InviteDialogs body: kind 0 gives the copy button, kind 1 the sign-out body, and any
 * other kind the trial prompt. If changed & 3 is 2 and C() is true, only Q runs.
 */
package app.invite;

import android.content.Context;

import clipboard.CopyHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dialog contents of AppUtils, one class per R8's merge: kind 5 is the trial prompt
 * (TrialPromptScreen), kind 0 the error dialog's copy button (ErrorDialog), kind 1 the signed-out
 * dialog (SessionExpiredDialog).
 */
public final class InviteLambda implements J4.e_2 {
    public final int kind;
    public final Object $first;
    public final Object $second;
    public final Object $third;

    /**
     * kind comes from the caller; kind 0 or 1 here would fail the casts in j, so only other kinds
     * fit this constructor.
     */
    public InviteLambda(Function0 onStartTrial, Function0 onBuyPremium, Function0 onLater, int kind) {
        this.$first = onStartTrial;
        this.$second = onBuyPremium;
        this.$third = onLater;
        this.kind = kind;
    }

    public InviteLambda(CopyHelper clipboard, String text, Context context, int kind) {
        this.$first = clipboard;
        this.$second = text;
        this.$third = context;
        this.kind = kind;
    }

    /**
     * Always kind 1, so the message and both callbacks reach SessionExpiredBody in this order.
     */
    public InviteLambda(String message, Function0 onLoginAgain, Function0 onContinue) {
        this.$first = message;
        this.$second = onLoginAgain;
        this.$third = onContinue;
        this.kind = 1;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            switch (this.kind) {
                case 0:
                    InviteDialogs.CopyButtonBody((CopyHelper) this.$first, (String) this.$second, (Context) this.$third, composer.real, 0);
                    break;
                case 1:
                    InviteDialogs.SessionExpiredBody((String) this.$first, (Function0) this.$second, (Function0) this.$third, composer.real, 0);
                    break;
                default:
                    InviteDialogs.TrialPromptBody((Function0) this.$first, (Function0) this.$second, (Function0) this.$third, composer.real, 0);
                    break;
            }
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
