// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is J.a0_2. */
public class MutableState extends runtime.MutableState2 {
    protected MutableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
