// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package app.runtime;

/** The next alias is state.MutableState2. */
public class ReadableState extends app.runtime.MutableState2 {
    protected ReadableState(androidx.compose.runtime.State real) {
        super(real);
    }
}
