/*
 * Calls again one of three composables that each take a callback and a modifier, chosen by the
 * stored mode: 0 is showDismissDialog, 1 is showSelectionDialog, and other values are
 * AppUtils.SettingsEntryCard. Each call gets the composer from the first argument and the stored
 * flags ORed with 1 and run through J.d_2.U.
 */
package app.ui.compose;

import app.ui5.ConfigDecoder;
import app.vpn.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRouter implements Function2 {
    public final int mode;
    public final Function0 callback;
    public final V.o_2 modifier;
    public final int changedBits;

    /**
     * Argument order is flags, mode, callback, modifier; for example DialogRouter(6, 0, cb, m)
     * targets showDismissDialog with changedBits 6.
     */
    public DialogRouter(int i, int i2, Function0 function0, V.o_2 modifier) {
        this.mode = i2;
        this.callback = function0;
        this.modifier = modifier;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = J.d_2.U(this.changedBits | 1);
                ConfigDecoder.showDismissDialog(this.callback, this.modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = J.d_2.U(this.changedBits | 1);
                ConfigDecoder.showSelectionDialog(this.callback, this.modifier, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags3 = J.d_2.U(this.changedBits | 1);
                // SettingsEntryCard takes a runtime.Composer, so the J.o_2 composer is cast and a
                // ClassCastException follows if it is not one.
                AppUtils.SettingsEntryCard(this.callback, this.modifier, (runtime.Composer) composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * This shorter form always sets mode 1, so its instances route only to showSelectionDialog.
     */
    public DialogRouter(Function0 callback, V.o_2 modifier, int changedBits) {
        this.mode = 1;
        this.callback = callback;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }
}
