// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package app.runtime;

/** The next alias is state.MutableState2. */
public class MutableState2 extends app.runtime.MutableState {
    protected MutableState2(androidx.compose.runtime.State real) {
        super(real);
    }
}
