// Shim: another name the decompiled code uses for the CompositionLocalMap wrapper (J.l0_2); the last alias, made by J.l0_2.wrap.
package composition;

public class LocalsMap extends runtime.LocalMap {
    public LocalsMap(androidx.compose.runtime.CompositionLocalMap real) {
        super(real);
    }
}
