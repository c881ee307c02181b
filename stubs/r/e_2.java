// Shim: the decompiled code's name for an R8-merged holder of SpacerKt and WindowInsetsPadding statics; each hands on to the real one.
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

    /** modifier.systemBarsPadding() */
    public static V.o_2 f(V.o_2 modifier) {
        return V.o_2.wrap(WindowInsetsPadding_androidKt.systemBarsPadding(modifier.real));
    }
}
