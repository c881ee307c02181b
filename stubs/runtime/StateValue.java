// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.MutableStateValue. */
public class StateValue extends J.MutableState2 {
    protected StateValue(androidx.compose.runtime.State real) {
        super(real);
    }
}
