// Shim: another name the decompiled code uses for the CompositionLocalMap wrapper (J.l0_2).
package runtime;

/** The next alias is app.runtime.CompositionLocalMap. */
public class CompositionLocalMap extends J.l0_2 {
    protected CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
