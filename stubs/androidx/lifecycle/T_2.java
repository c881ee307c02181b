// Shim: the decompiled code's name for R8's merged holder androidx.lifecycle.T_2: as a type it is Compose Shape (w.d_2 implements it);
// its statics hand on to okio ByteString.decodeBase64 and to the Brush gradients (androidx.lifecycle.T_2Brush). The Play services member of
// the same holder (new T_2(int)) is not written here.
package androidx.lifecycle;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

import okio.ByteString;

public interface T_2 extends androidx.compose.ui.graphics.Shape {
    /** ByteString.decodeBase64(text), null when the text is not Base64 */
    static s5.l_2 h(String text) {
        ByteString decoded = ByteString.decodeBase64(text);
        return decoded != null ? new s5.l_2(decoded) : null;
    }

    /** Brush.verticalGradient(*colorStops); each stop is a kotlin.Pair or v4.h_2 of a Float and a colour box. */
    static Brush s(Object[] colorStops) {
        return T_2Brush.verticalGradient(colorStops);
    }

    /** Brush.radialGradient(colors, center, radius, tileMode) with its $default mask (bit 8: tileMode left out, Clamp). */
    static Brush q(List colors, long center, float radius, int mask) {
        return T_2Brush.radialGradient(colors, center, radius);
    }

    /** Brush.horizontalGradient(colors) */
    static Brush r(List colors) {
        return T_2Brush.horizontalGradient(colors);
    }

    /** Brush.linearGradient(colors) */
    static Brush n(List colors) {
        return T_2Brush.linearGradient(colors);
    }
}
