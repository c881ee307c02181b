/*
 * Draws its string resource through InviteDialogs.LabelText as a dialog slot, unless changed & 3
 * equals 2 and composer.C() is true, in which case only Q runs; changed 0 or 3 always draws.
 */
package app.invite;

import kotlin.Unit;

/** A dialog title slot that shows one string resource. */
public final class LabelContent implements J4.e_2 {
    public final int resId;

    public LabelContent(int resId) {
        this.resId = resId;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            InviteDialogs.LabelText(this.resId, composer.real, 0);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
