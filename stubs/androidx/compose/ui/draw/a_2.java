// Shim: the decompiled code's name for DrawModifierKt; a is drawBehind, whose block gets the DrawScope as its wrapper e0.d_2 (R.Blocks).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /** modifier.drawBehind(onDraw) */
    public static V.o_2 a(Modifier modifier, Object onDraw) {
        return V.o_2.wrap(DrawModifierKt.drawBehind(V.o_2.unwrap(modifier), (Function1) R.Blocks.wrap(onDraw)));
    }
}
