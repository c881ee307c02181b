// Shim: the decompiled code's AnimatedVisibilityKt with its $default mask dropped; hands on to the real AnimatedVisibility.
package app.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    private AnimatedVisibilityKt() {
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); enter, exit and label left out when null. */
    public static void AnimatedVisibility(boolean visible, Modifier modifier, Object enter, Object exit, String label, Object content,
            J.o_2 composer, int changed) {
        int defaults = (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, V.o_2.unwrap(modifier),
                (androidx.compose.animation.EnterTransition) enter, (androidx.compose.animation.ExitTransition) exit, label,
                (Function3) R.Blocks.wrap(content), composer.real, changed, defaults);
    }
}
