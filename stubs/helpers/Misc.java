// Shim: the decompiled code's name for a grab-bag of library statics: RangesKt.coerceIn, ClipKt.clip and CharsKt.checkRadix.
package helpers;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Misc {
    private Misc() {
    }

    /** value.coerceIn(min, max). */
    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** modifier.clip(shape). */
    public static V.o_2 clip(Modifier modifier, Shape shape) {
        return V.o_2.wrap(ClipKt.clip(V.o_2.unwrap(modifier), shape));
    }

    /** checkRadix(radix) of kotlin.text (internal there): the radix itself when it is in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(Character.MIN_RADIX, Character.MAX_RADIX));
        }
        return radix;
    }
}
