// Shim: the Kotlin half of x.i_2.a; a composable that calls foundation BasicTextField(String, ...) (plugin-added parameters Java can't build).
@file:JvmName("BasicTextFields")

package x

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/** BasicTextField with the keyboard, transformation, layout and interaction parameters at their defaults. */
@Composable
@JvmName("basicTextField")
fun basicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    cursorBrush: Brush,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {
    BasicTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, KeyboardOptions.Default, KeyboardActions.Default,
        singleLine, maxLines, minLines, VisualTransformation.None, {}, null, cursorBrush, decorationBox
    )
}
