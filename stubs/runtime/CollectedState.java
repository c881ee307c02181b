// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package runtime;

/** The next alias is app.runtime.ReadableState. */
public class CollectedState extends runtime.MutableStateValue {
    protected CollectedState(androidx.compose.runtime.State real) {
        super(real);
    }
}
