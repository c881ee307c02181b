// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.CollectedState. */
public class MutableStateValue extends runtime.StateValue {
    protected MutableStateValue(androidx.compose.runtime.State real) {
        super(real);
    }
}
