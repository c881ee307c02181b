/*
 * Draws one string resource as a button's row content through InviteDialogs.LabelText; the row
 * scope argument is never read.
 */
package app.invite;

import kotlin.Unit;

/** A button's content (RowScope) that shows one string resource. */
public final class ButtonLabel implements J4.f_2 {
    public final int resId;

    public ButtonLabel(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        // Changed 16 with C() true calls only Q; changed 0 or 17 always draws.
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.C()) {
            InviteDialogs.LabelText(this.resId, composer.real, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
