// Shim: the decompiled code's name for an R8-merged holder of SpacerKt, BoxWithConstraintsKt and WindowInsetsPadding statics; each hands on to the real one.
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** Spacer(modifier) (arguments reordered by R8). */
    public static void b(J.o_2 composer, V.o_2 modifier) {
        SpacerKt.Spacer(modifier.real, composer.real, 0);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); R8 dropped the $default mask:
     * a null modifier or alignment is left out. The content gets the scope as r.s_2 and the composer as J.o_2.
     */
    public static void a(V.o_2 modifier, V.g_2 alignment, boolean propagateMinConstraints, Object content, J.o_2 composer,
            int changed) {
        int defaults = (modifier == null ? 1 : 0) | (alignment == null ? 2 : 0);
        LayoutsKt.boxWithConstraints(modifier == null ? null : modifier.real, alignment == null ? null : alignment.real,
                propagateMinConstraints, (kotlin.jvm.functions.Function3) R.Blocks.wrap(content), composer.real, changed, defaults);
    }

    /** modifier.systemBarsPadding() */
    public static V.o_2 f(V.o_2 modifier) {
        return V.o_2.wrap(WindowInsetsPadding_androidKt.systemBarsPadding(modifier.real));
    }
}
