// Shim: the decompiled code's name for the CompositionLocalMap the composer returns; a wrapper.
package J;

import androidx.compose.runtime.CompositionLocalMap;

public class l0_2 {
    public final CompositionLocalMap real;

    protected l0_2(CompositionLocalMap real) {
        this.real = real;
    }

    public static l0_2 wrap(CompositionLocalMap map) {
        return new composition.LocalsMap(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l0_2 && ((l0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
