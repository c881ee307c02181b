// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.StateValue. */
public class MutableStateValue extends runtime.MutableState2 {
    protected MutableStateValue(androidx.compose.runtime.State real) {
        super(real);
    }
}
