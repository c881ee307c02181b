// Shim: the decompiled code's name for R8's merge of kotlin.ranges, ui ClipKt (J = clip) and foundation CanvasKt (b = Canvas); each
// member hands on to the real one.
package n5;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class l_2 {
    private l_2() {
    }

    /** until(start, end), as the code's own IntRange name (its callers cast the iterator to P4.f_2) */
    public static P4.g_2 A0(int start, int end) {
        return end <= Integer.MIN_VALUE ? P4.g_2.h : new P4.g_2(start, end - 1, 1);
    }

    /** coerceAtMost(value, maximum) */
    public static float N(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /** coerceIn(value, minimum, maximum) */
    public static int Q(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** modifier.clip(shape) */
    public static V.o_2 J(Modifier modifier, Shape shape) {
        return V.o_2.wrap(ClipKt.clip(V.o_2.unwrap(modifier), shape));
    }

    /** Canvas(modifier, onDraw); the code's block gets the DrawScope as its wrapper e0.d_2 (R.Blocks). */
    public static void b(Modifier modifier, Object onDraw, J.o_2 composer, int changed) {
        CanvasKt.Canvas(V.o_2.unwrap(modifier), (Function1) R.Blocks.wrap(onDraw), composer.real, changed);
    }
}
