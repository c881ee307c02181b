// Shim: the decompiled code's name for an R8-merged holder of material3 AlertDialog and IconButton; each hands on through material.MaterialKt / G.MaterialKt.
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Content lambdas go through R.Blocks.wrap, so the app's own FunctionN classes get the wrapped composer. */
public final class AlertDialog {
    private AlertDialog() {
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, colours, tonalElevation, properties); the masks pass unchanged. */
    public static void show(Object onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, J.o_2 composer, int changed, int changed1, int defaults) {
        G.MaterialKt.alertDialog((Function0) onDismissRequest, (Function2) R.Blocks.wrap(confirmButton), V.o_2.unwrap(modifier),
                (Function2) R.Blocks.wrap(dismissButton), (Function2) R.Blocks.wrap(icon), (Function2) R.Blocks.wrap(title),
                (Function2) R.Blocks.wrap(text), (Shape) shape, containerColor, iconContentColor, titleContentColor,
                textContentColor, tonalElevation, (DialogProperties) properties, composer.real, changed, changed1, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            J.o_2 composer, int changed, int defaults) {
        G.MaterialKt.iconButton((Function0) onClick, V.o_2.unwrap(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) R.Blocks.wrap(content), composer.real, changed, defaults);
    }
}
