// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2).
package state;

/** The next alias is state.MutableState3. */
public class MutableState2 extends app.runtime.MutableState2 {
    protected MutableState2(androidx.compose.runtime.State real) {
        super(real);
    }
}
