// Shim: the decompiled code's name for ScrollState (a final library class); a wrapper around the real one (M4.a_2 makes and unwraps it).
package tunnel;

import androidx.compose.foundation.ScrollState;

public final class C0_2 {
    public final ScrollState real;

    public C0_2(ScrollState real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof C0_2 && ((C0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
