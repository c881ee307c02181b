// Shim: the decompiled code's name for an R8-merged holder of material3 ButtonKt and IconButtonKt; each hands on through G.MaterialKt.
package G;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** b Button, d OutlinedButton, e TextButton, c IconButton (the letters follow the names' order); masks pass unchanged. */
public final class A0_2 {
    private A0_2() {
    }

    public static void b(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.button((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) content, composer.real, changed, defaults);
    }

    public static void c(Object onClick, V.o_2 modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            J.o_2 composer, int changed, int defaults) {
        MaterialKt.iconButton((Function0) onClick, real(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) content, composer.real, changed, defaults);
    }

    public static void d(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.outlinedButton((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) content, composer.real, changed, defaults);
    }

    public static void e(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.textButton((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) content, composer.real, changed, defaults);
    }

    static androidx.compose.ui.Modifier real(V.o_2 modifier) {
        return modifier == null ? null : modifier.real;
    }
}
