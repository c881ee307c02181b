/*
 * Draws one text of a SupportDialogState, chosen by selector, reading its resource id from the
 * captured state.
 */
package support;

import app.billing.PromoDialogsKt;

/** The support dialog's title (selector 8) and body (selector 9). */
public final class SupportText implements J4.e_2 {
    public final SupportDialogState state;
    public final int selector;

    public SupportText(SupportDialogState state, int selector) {
        this.state = state;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        if (selector == 8) {
            PromoDialogsKt.DialogTitle(state.titleRes, ((J.o_2) composer).real, 0);
        } else {
            PromoDialogsKt.DialogMessageRes(state.textRes, ((J.o_2) composer).real, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
