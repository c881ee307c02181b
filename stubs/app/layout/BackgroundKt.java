// Shim: the decompiled code's BackgroundKt with its real member name (the real one is mangled); hands on to the a_2 shim.
package app.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background(color, shape) */
    public static V.o_2 background(Modifier modifier, long color, Shape shape) {
        return androidx.compose.foundation.a_2.b(modifier, color, shape);
    }
}
