// Shim: the decompiled code's name for Compose MutableState; a wrapper that hands each call on to the real one (members in J.Y0_2).
package J;

import androidx.compose.runtime.State;

/** The next alias is J.MutableState2; runtime.MutableState and runtime.MutableState2 sit above (the code passes an a0_2 where they are expected). */
public class a0_2 extends runtime.MutableState {
    protected a0_2(State real) {
        super(real);
    }

    public static a0_2 wrap(State state) {
        return state instanceof a0_2 ? (a0_2) state : new state.MutableState3(state);
    }
}
