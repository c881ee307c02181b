// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package app.runtime;

/** The next alias is app.runtime.MutableState2. */
public class MutableState extends app.runtime.ReadableState {
    protected MutableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
