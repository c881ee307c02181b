// Shim: the decompiled code's name for ProvidableCompositionLocal; a wrapper around the real local (the composer's k unwraps it).
package J;

import androidx.compose.runtime.CompositionLocal;

import kotlin.jvm.functions.Function1;

/** wrapValue turns the value the real local gives into the type the code casts it to (or passes it unchanged). */
public class Z0_2 {
    public final CompositionLocal real;
    public final Function1 wrapValue;

    public Z0_2(CompositionLocal real, Function1 wrapValue) {
        this.real = real;
        this.wrapValue = wrapValue;
    }

    public Z0_2(CompositionLocal real) {
        this(real, null);
    }

    /** The current value, as the code expects it. */
    public Object current(androidx.compose.runtime.Composer composer) {
        Object value = composer.consume(real);
        return wrapValue == null ? value : wrapValue.invoke(value);
    }
}
