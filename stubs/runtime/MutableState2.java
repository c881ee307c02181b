// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.MutableStateValue. */
public class MutableState2 extends runtime.MutableState {
    protected MutableState2(androidx.compose.runtime.State real) {
        super(real);
    }
}
