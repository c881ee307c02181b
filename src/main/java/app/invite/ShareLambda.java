package app.invite;

import com.drarirel.app.R;
import kotlin.Unit;

/**
 * Content of the copy-code button (RowScope, composer, changed; kind 0): "copy code", or "code
 * copied" once the copied flag the copy action raises is true.
 */
public final class ShareLambda implements J4.f_2 {
    public final J.a0_2 copiedState;
    public final int kind;

    public ShareLambda(J.a0_2 copiedState, int kind) {
        this.copiedState = copiedState;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            boolean copied = Boolean.TRUE.equals(copiedState.getValue());
            String text = r5.c_2.d(copied ? R.string.invite_code_copied : R.string.invite_copy_code, composer);
            G.Y0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
