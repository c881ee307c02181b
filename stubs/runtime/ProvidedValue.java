// Shim: the type the decompiled code gives a CompositionLocal it consumes (named ProvidedValue there); the local wrapper J.Z0_2.
package runtime;

import androidx.compose.runtime.CompositionLocal;

/** The composer's consume takes it as a J.Z0_2. */
public class ProvidedValue extends J.Z0_2 {
    public ProvidedValue(CompositionLocal real) {
        super(real);
    }
}
