// Shim: the decompiled code's name for material3 SnackbarKt; a is Snackbar, whose $default mask R8 dropped: null and 0L arguments are left out.
package G;

import kotlin.jvm.functions.Function2;

public final class L0_2 {
    private L0_2() {
    }

    public static void a(V.o_2 modifier, Object action, Object dismissAction, boolean actionOnNewLine, w.d_2 shape, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, Object content, J.o_2 composer, int changed) {
        int defaults = (modifier == null ? 1 : 0) | (action == null ? 2 : 0) | (dismissAction == null ? 4 : 0) | (shape == null ? 16 : 0)
                | (containerColor == 0L ? 32 : 0) | (contentColor == 0L ? 64 : 0) | (actionContentColor == 0L ? 128 : 0)
                | (dismissActionContentColor == 0L ? 256 : 0);
        MaterialKt.snackbar(A0_2.real(modifier), A0_2.f2(action), A0_2.f2(dismissAction), actionOnNewLine, shape, containerColor,
                contentColor, actionContentColor, dismissActionContentColor, A0_2.f2(content), composer.real, changed, defaults);
    }
}
