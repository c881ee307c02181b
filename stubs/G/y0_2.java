// Shim: the decompiled code's name for material3 RadioButtonKt; a is RadioButton, whose $default mask R8 dropped.
package G;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function0;

public final class y0_2 {
    private y0_2() {
    }

    /** The one caller passes enabled as a false placeholder, so enabled is always left out (true), as are null arguments. */
    public static void a(boolean selected, Object onClick, V.o_2 modifier, boolean enabled, w0 colors, Object interactionSource,
            J.o_2 composer, int changed) {
        int defaults = (modifier == null ? 4 : 0) | 8 | (colors == null ? 16 : 0) | (interactionSource == null ? 32 : 0);
        MaterialKt.radioButton(selected, (Function0) onClick, A0_2.real(modifier), enabled, colors == null ? null : colors.real(),
                (MutableInteractionSource) interactionSource, composer.real, changed, defaults);
    }
}
