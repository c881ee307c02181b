// Shim: another name the decompiled code uses for R8's merge of material3 ButtonKt and IconButtonKt; each hands on through G.MaterialKt.
package app.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The masks pass unchanged; content lambdas go through R.Blocks.wrap. */
public final class Buttons {
    private Buttons() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void button(Object onClick, Modifier modifier, boolean enabled, Object shape, DefaultButtonColors colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, J.o_2 composer, int changed, int defaults) {
        G.MaterialKt.button((Function0) onClick, V.o_2.unwrap(modifier), enabled, (Shape) shape, colors == null ? null : colors.real,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) R.Blocks.wrap(content), composer.real, changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            J.o_2 composer, int changed, int defaults) {
        G.MaterialKt.iconButton((Function0) onClick, V.o_2.unwrap(modifier), enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) R.Blocks.wrap(content), composer.real, changed, defaults);
    }
}
