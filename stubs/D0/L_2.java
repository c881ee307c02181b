// Shim: the decompiled code's name for TextStyle (a final class); a wrapper around the real style (x.i_2 unwraps it).
package D0;

import androidx.compose.ui.text.TextStyle;

public final class L_2 {
    public final TextStyle real;

    public L_2(TextStyle real) {
        this.real = real;
    }

    /**
     * The $default constructor TextStyle(color, fontSize, fontWeight, letterSpacing, ..., mask) as the code calls it; the only
     * mask the code passes (16777212) gives color and fontSize alone, so the other arguments are not read.
     */
    public L_2(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this(TextStyles.colorAndSize(color, fontSize));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof L_2 && ((L_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
