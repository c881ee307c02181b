// Shim: the decompiled code's name for Compose State; a wrapper that hands each call on to the real one.
package J;

import androidx.compose.runtime.State;

/** Aliases of State and MutableState are subclasses (a0_2 first); wrap makes the last one. */
public class Y0_2 implements State {
    public final State real;

    protected Y0_2(State real) {
        this.real = real;
    }

    public static Y0_2 wrap(State state) {
        return a0_2.wrap(state);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Y0_2 && ((Y0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
