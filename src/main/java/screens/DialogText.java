package screens;

import app.billing.PromoDialogsKt;

/** The server dialog's message (selector 3, the only one the code builds). */
public final class DialogText implements J4.e_2 {
    public final String message;
    public final int selector;

    public DialogText(String message, int selector) {
        this.message = message;
        this.selector = selector;
    }

    @Override
    public Object j(Object composer, Object changed) {
        PromoDialogsKt.DialogMessage(message, ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
