// Shim: the decompiled code's name for AnimatedVisibilityScope (the receiver of AnimatedVisibility content); a wrapper that hands each call on to the real scope.
package l;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.Transition;

/** J.o_2.wrapArg makes it from the real scope Compose hands to the app's lambdas. */
public class i_2 implements AnimatedVisibilityScope {
    public final AnimatedVisibilityScope real;

    public i_2(AnimatedVisibilityScope real) {
        this.real = real;
    }

    @Override
    public Transition<EnterExitState> getTransition() {
        return real.getTransition();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
