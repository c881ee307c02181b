package app.invite;

import G.Y0_2;
import kotlin.Unit;

/**
 * The title or text slot of a dialog: draws the given text. The dialog supplies the text style and
 * colour of the slot, so the kind (0 for a title, 6 for a message) changes nothing here.
 */
public final class TitleContent implements J4.e_2 {
    public final String text;
    public final int kind;

    public TitleContent(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
            Y0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
