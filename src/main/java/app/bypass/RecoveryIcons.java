package app.bypass;

import app.composable.ComposableLambda;
import kotlin.Unit;

/** The icon contents of the split tunnelling screen (RecoveryScreen variant 0): back is its top bar's back arrow. */
public final class RecoveryIcons {
    public static final ComposableLambda back = new ComposableLambda(-1851170131, (J4.e_2) (composer, changed) -> {
        J.o_2 c = (J.o_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.C()) {
            c.Q();
        } else {
            BypassUiKt.BackIcon(c.real, 0);
        }
        return Unit.INSTANCE;
    }, false);

    private RecoveryIcons() {
    }
}
