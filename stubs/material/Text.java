// Shim: the decompiled code's name for material3 TextKt; text is Text(String, ...) and hands on through G.Y0_2Text.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

public class Text {
    protected Text() {
    }

    /**
     * Text--4IGK_g with the same 21 arguments; the masks pass unchanged. fontWeight is a real FontWeight or I0.k_2, textAlign a
     * real TextAlign or O0.i_2 (the boxes the code builds).
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, Object fontWeight,
            FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, J.o_2 composer, int changed,
            int changed1, int defaults) {
        G.Y0_2Text.text(text, V.o_2.unwrap(modifier), color, fontSize, fontStyle,
                fontWeight instanceof I0.k_2 ? ((I0.k_2) fontWeight).real : (FontWeight) fontWeight, fontFamily, letterSpacing,
                textDecoration, textAlign instanceof O0.i_2 ? G.Y0_2Text.textAlign(((O0.i_2) textAlign).a) : (TextAlign) textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer.real, changed, changed1, defaults);
    }
}
