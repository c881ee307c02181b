// Shim: another name the decompiled code uses for Compose State / MutableState (J.a0_2); the last alias, so J.Y0_2.wrap makes this class.
package state;

/** One wrapper of this class passes a cast to every alias of State and MutableState. */
public class MutableState3 extends state.MutableState2 {
    public MutableState3(androidx.compose.runtime.State real) {
        super(real);
    }
}
