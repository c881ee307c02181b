package app.invite;

import com.drarirel.app.R;
import kotlin.Unit;

/**
 * Button content of the invite screen (RowScope, composer, changed): kind 0 shows the label it is
 * handed (the share button), kind 1 the retry text of the load-error state.
 */
public final class CodeTextLambda implements J4.f_2 {
    public final String label;
    public final int kind;

    public CodeTextLambda(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            String text = kind == 0 ? label : r5.c_2.d(R.string.invite_retry, composer);
            G.Y0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
