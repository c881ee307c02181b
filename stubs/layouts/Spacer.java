// Shim: the decompiled code's name for SpacerKt; spacer hands on to Spacer.
package layouts;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

public class Spacer {
    protected Spacer() {
    }

    /** Spacer(modifier) (arguments reordered by R8). */
    public static void spacer(J.o_2 composer, Modifier modifier) {
        SpacerKt.Spacer(V.o_2.unwrap(modifier), composer.real, 0);
    }
}
