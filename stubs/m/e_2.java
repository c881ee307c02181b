// Shim: the decompiled code's name for R8's merge of AnimationSpecKt, InfiniteTransitionKt and AnimatableKt; each member hands on.
package m;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;

public final class e_2 {
    private e_2() {
    }

    /** tween(duration, 0, easing); the mask is tween's $default mask (bit 2 = delay, bit 4 = easing left out). */
    public static m_2 l(int duration, int mask, Easing easing) {
        return new m_2(Animations.tween(duration, mask, easing));
    }

    /** spring(visibilityThreshold = threshold); R8 dropped one of the two float arguments, which the mask leaves out. */
    public static U_2 k(float value, float threshold, int mask) {
        return new U_2(Animations.spring(value, value, Float.valueOf(threshold), mask));
    }

    /** Animatable(initialValue, 0.01f). */
    public static d_2 a(float initialValue) {
        return new d_2(AnimatableKt.Animatable(initialValue, 0.01f));
    }

    /** infiniteRepeatable(animation, repeatMode): the mode is the enum's ordinal; mask bit 2 = mode left out (Restart). */
    public static m_2 i(m_2 animation, int repeatMode, int mask) {
        return new m_2(Animations.infiniteRepeatable((DurationBasedAnimationSpec) animation.real, (mask & 2) != 0 ? 0 : repeatMode));
    }

    /** rememberInfiniteTransition(label). */
    public static InfiniteTransition j(String label, J.o_2 composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer.real, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label). */
    public static H_2 c(InfiniteTransition transition, float initialValue, float targetValue, m_2 spec, String label,
            J.o_2 composer, int changed, int mask) {
        return new H_2(InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, (InfiniteRepeatableSpec) spec.real,
                label, composer.real, changed, mask));
    }
}
