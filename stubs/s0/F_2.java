// Shim: the decompiled code's name for Compose MeasurePolicy; a wrapper around the real one.
package s0;

import androidx.compose.ui.layout.MeasurePolicy;

public class F_2 {
    public final MeasurePolicy real;

    public F_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof F_2 && ((F_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
