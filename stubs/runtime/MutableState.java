// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is runtime.MutableState2. */
public class MutableState extends J.MutableState2 {
    protected MutableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
