// Shim: the decompiled code's name for BoxKt; each member hands on to it.
package r;

import androidx.compose.foundation.layout.BoxKt;

public final class p_2 {
    private p_2() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static s0.F_2 e(V.g_2 alignment, boolean propagateMinConstraints) {
        return new s0.F_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }

    /** Box(modifier): an empty box (a shape or background drawn by its modifier). */
    public static void a(V.o_2 modifier, J.o_2 composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier.real, composer.real, changed);
    }
}
