// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The first alias below J.Y0_2; the next is runtime.MutableState. */
public class MutableState2 extends J.Y0_2 {
    protected MutableState2(androidx.compose.runtime.State real) {
        super(real);
    }
}
