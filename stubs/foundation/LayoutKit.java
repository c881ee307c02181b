// Shim: the decompiled code's name for an R8-merged holder of SpacerKt and WindowInsetsPadding statics; each hands on to the real one.
package foundation;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

public final class LayoutKit {
    private LayoutKit() {
    }

    /** Spacer(modifier) (arguments reordered by R8). */
    public static void spacer(J.o_2 composer, Modifier modifier) {
        SpacerKt.Spacer(V.o_2.unwrap(modifier), composer.real, 0);
    }

    /** modifier.systemBarsPadding() */
    public static V.o_2 withInsets(Modifier modifier) {
        return V.o_2.wrap(WindowInsetsPadding_androidKt.systemBarsPadding(V.o_2.unwrap(modifier)));
    }
}
