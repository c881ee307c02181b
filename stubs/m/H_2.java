// Shim: the decompiled code's name for InfiniteTransition.TransitionAnimationState (the State animateFloat returns); a wrapper whose
// field h is the state (the code reads h.getValue(), the value delegate).
package m;

import androidx.compose.runtime.State;

public class H_2 {
    public final J.Y0_2 h;

    public H_2(State real) {
        this.h = J.Y0_2.wrap(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof H_2 && ((H_2) other).h.equals(h);
    }

    @Override
    public int hashCode() {
        return h.hashCode();
    }
}
