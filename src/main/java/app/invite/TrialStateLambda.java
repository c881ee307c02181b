package app.invite;

import G.Y0_2;
import com.drarirel.app.R;
import kotlin.Unit;

/**
 * A button label, chosen by kind; the arguments come as (state, kind). Kind 2 is the confirm
 * button of the device purchase dialog (PurchaseSectionContent; state is the selected slot): "Да",
 * as the Kotlin dialog's PurchaseConfirmButton.
 */
public final class TrialStateLambda implements J4.f_2 {
    public final J.a0_2 state;
    public final int kind;

    public TrialStateLambda(J.a0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.C()) {
            Y0_2.b(r5.c_2.d(R.string.device_dialog_yes, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
