// Shim: another name the decompiled code uses for the CompositionLocalMap wrapper (J.l0_2).
package app.runtime;

/** The next alias is runtime.LocalMap. */
public class CompositionLocalMap extends runtime.CompositionLocalMap {
    protected CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
