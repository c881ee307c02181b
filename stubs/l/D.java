// Shim: the decompiled code's name for SingleValueAnimationKt (animateColorAsState); the state comes back as J.Y0_2 holding the code's Color box c0.t_2.
package l;

import androidx.compose.runtime.State;

public final class D {
    private D() {
    }

    /** animateColorAsState(Color(color), spec, label); the finished listener is left out (mask bit 8). */
    public static J.Y0_2 a(long color, m.m_2 spec, String label, J.o_2 composer, int changed, int mask) {
        State packed = ColorAnimations.animateColor(color, spec.real, label, composer.real, 0);
        return J.Y0_2.wrap((State) () -> new c0.t_2((Long) packed.getValue()));
    }
}
