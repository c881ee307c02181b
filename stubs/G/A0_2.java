// Shim: the decompiled code's name for an R8-merged holder of material3 ButtonKt, IconButtonKt and AndroidAlertDialog_androidKt; each hands on through G.MaterialKt.
package G;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * a AlertDialog, b Button, d OutlinedButton, e TextButton, c IconButton (the letters follow the names' order); masks pass
 * unchanged. Content lambdas go through R.Blocks.wrap, so the app's own FunctionN classes get the wrapped composer and scope.
 */
public final class A0_2 {
    private A0_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, V.o_2 modifier, Object dismissButton, Object icon,
            Object title, Object text, w.d_2 shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, float tonalElevation, Object properties, J.o_2 composer, int changed, int changed1, int defaults) {
        // Each argument typed Object is cast to its Compose type only here, so a value of the
        // wrong type throws ClassCastException at run time, whereas material3's typed parameters
        // would reject it at compile time.
        MaterialKt.alertDialog((Function0) onDismissRequest, f2(confirmButton), real(modifier), f2(dismissButton), f2(icon), f2(title),
                f2(text), shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                (androidx.compose.ui.window.DialogProperties) properties, composer.real, changed, changed1, defaults);
    }

    public static void b(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.button((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, f3(content), composer.real, changed, defaults);
    }

    public static void c(Object onClick, V.o_2 modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            J.o_2 composer, int changed, int defaults) {
        MaterialKt.iconButton((Function0) onClick, real(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, f2(content), composer.real, changed, defaults);
    }

    public static void d(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.outlinedButton((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, f3(content), composer.real, changed, defaults);
    }

    public static void e(Object onClick, V.o_2 modifier, boolean enabled, w.d_2 shape, o_2 colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.textButton((Function0) onClick, real(modifier), enabled, shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, f3(content), composer.real, changed, defaults);
    }

    static Function2 f2(Object content) {
        return (Function2) R.Blocks.wrap(content);
    }

    static Function3 f3(Object content) {
        return (Function3) R.Blocks.wrap(content);
    }

    static androidx.compose.ui.Modifier real(V.o_2 modifier) {
        return modifier == null ? null : modifier.real;
    }
}
