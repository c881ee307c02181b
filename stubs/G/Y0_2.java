// Shim: the decompiled code's name for material3 TextKt; b is Text(String, ...) and hands on through G.Y0_2Text.
package G;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

public final class Y0_2 {
    private Y0_2() {
    }

    /** Text--4IGK_g with the same 21 arguments; wrappers are unwrapped, the masks pass unchanged. */
    public static void b(String text, V.o_2 modifier, long color, long fontSize, FontStyle fontStyle, I0.k_2 fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, O0.i_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style,
            J.o_2 composer, int changed, int changed1, int defaults) {
        Y0_2Text.text(text, modifier == null ? null : modifier.real, color, fontSize, fontStyle,
                fontWeight == null ? null : fontWeight.real, fontFamily, letterSpacing, textDecoration,
                textAlign == null ? null : Y0_2Text.textAlign(textAlign.a), lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer.real, changed, changed1, defaults);
    }
}
