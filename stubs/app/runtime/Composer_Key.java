// Shim: another name the decompiled code uses for J.U_2 (the Empty marker / mutation policy type).
package app.runtime;

/** The next alias is state.Composer_Key. */
public class Composer_Key extends runtime.Composer_Key {
    protected Composer_Key(Object real) {
        super(real);
    }
}
