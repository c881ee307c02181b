// Shim: another name the decompiled code uses for J.U_2 (the Empty marker / policy type).
package J;

public class Composer_Key extends U_2 {
    protected Composer_Key(Object real) {
        super(real);
    }
}
