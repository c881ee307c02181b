/*
 * Adapts a two-argument function call into a new call of one of two composable functions, chosen
 * by the stored mode: 0 goes to ConfigDecoder.showButton, and any other value goes to
 * AppUiHelpers.AppHeader. Both receive the stored modifier, the composer passed as the first
 * argument, and the stored flags ORed with 1 and run through J.d_2.U. The second argument is only
 * cast to Integer, so a null there throws before any call.
 */
package app.ui.compose;

import app.ui5.ConfigDecoder;
import app.ui4.AppUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonRouter implements Function2 {
    public final int mode;
    public final V.o_2 modifier;
    public final int changedBits;

    public ButtonRouter(V.o_2 modifier, int i, int i2) {
        this.mode = i2;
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
                ConfigDecoder.showButton(this.modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = J.d_2.U(this.changedBits | 1);
                AppUiHelpers.AppHeader(this.modifier, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
