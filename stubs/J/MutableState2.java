// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package J;

/** The next alias is runtime.StateValue. */
public class MutableState2 extends a0_2 {
    protected MutableState2(androidx.compose.runtime.State real) {
        super(real);
    }
}
