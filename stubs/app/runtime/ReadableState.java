// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package app.runtime;

/** The next alias is app.runtime.MutableState. */
public class ReadableState extends runtime.CollectedState {
    protected ReadableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
