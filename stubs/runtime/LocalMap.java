// Shim: another name the decompiled code uses for the CompositionLocalMap wrapper (J.l0_2).
package runtime;

/** The next alias is composition.LocalsMap. */
public class LocalMap extends app.runtime.CompositionLocalMap {
    protected LocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
