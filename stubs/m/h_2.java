// Shim: the decompiled code's name for AnimateAsStateKt; each member hands on to it (the states come back as J.Y0_2 wrappers).
package m;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    /** defaultAnimation (the library's private spring()); the code compares its spec with it. */
    public static final m_2 a = new m_2(Animations.spring(0f, 0f, null, 7));

    private h_2() {
    }

    /** animateDpAsState(target.dp, spec, label); the finished listener is left out (mask bit 8). Its value is the code's Dp box P0.e_2. */
    public static J.Y0_2 a(float target, m_2 spec, String label, J.o_2 composer, int changed, int mask) {
        State dp = Animations.animateDp(target, spec.real, label, composer.real, 0);
        return J.Y0_2.wrap((State) () -> P0.e_2.of(dp.getValue()));
    }

    /** animateValueAsState(target, converter, spec, threshold, label, listener). */
    public static J.Y0_2 b(Object target, TwoWayConverter converter, m_2 spec, Object threshold, String label, Function1 listener,
            J.o_2 composer, int changed, int mask) {
        return J.Y0_2.wrap(AnimateAsStateKt.animateValueAsState(target, converter, spec.real, threshold, label, listener,
                composer.real, changed, mask));
    }
}
