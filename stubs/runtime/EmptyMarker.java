// Shim: another name the decompiled code uses for the type of the Composer.Empty marker (J.U_2).
package runtime;

/** The next alias is app.runtime.EmptyMarker. */
public class EmptyMarker extends state.Composer_Key {
    protected EmptyMarker(Object real) {
        super(real);
    }
}
