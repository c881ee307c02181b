package app.invite;

import kotlin.Unit;

/**
 * A text content lambda (composer, flags): shows the string it holds. Kind 4 and 7 are the texts
 * of the account screen's and the paywall's message bars.
 */
public final class InviteTextLambda implements J4.e_2 {
    public final String text;
    public final int kind;

    public InviteTextLambda(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object flagsArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            app.ui.compose.MessageBarUiKt.MessageText(this.text, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
