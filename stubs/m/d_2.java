// Shim: the decompiled code's name for Animatable (a final class); a wrapper around the real one.
package m;

import androidx.compose.animation.core.Animatable;

public class d_2 {
    public final Animatable real;

    public d_2(Animatable real) {
        this.real = real;
    }

    /** getValue(). */
    public Object d() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && ((d_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
