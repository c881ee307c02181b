// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.CollectedState. */
public class StateValue extends runtime.MutableStateValue {
    protected StateValue(androidx.compose.runtime.State real) {
        super(real);
    }
}
