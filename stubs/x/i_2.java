// Shim: the decompiled code's name for foundation BasicTextFieldKt; a is BasicTextField(String, ...) and hands on through x.BasicTextFields.
package x;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class i_2 {
    private i_2() {
    }

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox);
     * the keyboard, transformation, layout and interaction arguments are always left at their defaults by the code.
     * Mask bits 8, 16, 512, 1024 = enabled, readOnly, maxLines, minLines left out.
     */
    public static void a(String value, Object onValueChange, V.o_2 modifier, boolean enabled, boolean readOnly, D0.L_2 textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object interactionSource, androidx.compose.ui.graphics.Brush cursorBrush, Object decorationBox,
            J.o_2 composer, int changed, int changed1, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        boolean isReadOnly = (defaults & 16) == 0 && readOnly;
        int max = (defaults & 512) != 0 ? (singleLine ? 1 : Integer.MAX_VALUE) : maxLines;
        int min = (defaults & 1024) != 0 ? 1 : minLines;
        BasicTextFields.basicTextField(value, (Function1) onValueChange, V.o_2.unwrap(modifier), isEnabled, isReadOnly,
                textStyle == null ? androidx.compose.ui.text.TextStyle.Companion.getDefault() : textStyle.real, singleLine, max, min,
                cursorBrush, (Function3) R.Blocks.wrap(decorationBox), composer.real, 0, 0);
    }
}
