/*
 * Supplies the content of a button: given the button scope, the composer and flags, it shows the
 * continue_button string through Y0_2.b, with AppUiHelpers.packInt(14) and I0.k_2.i among its
 * arguments.
 */
package app.ui.compose;

import G.Y0_2;

import app.ui4.AppUiHelpers;

import com.drarirel.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r.Q_2;

public final class IconButtonContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Q_2 button = (Q_2) obj;
        J.o_2 composer = (J.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        // Mask 17 tests bits 0 and 4. Only the value 16 (bit 4 set, bit 0 clear), together with
        // composer.C() returning true, leads to composer.Q() and no text.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            Y0_2.b(r5.c_2.d(R.string.continue_button, composer), null, 0L, AppUiHelpers.packInt(14), null, I0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        }
        return Unit.INSTANCE;
    }
}
