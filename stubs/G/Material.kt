// Shim: the Kotlin half of the G.* material3 shims; composables with the real parameter lists (so the callers' masks mean
// the same here) that call material3 under names Java can't call.
@file:JvmName("MaterialKt")

package G

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.Shapes
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/**
 * Each wrapper here accepts null for modifier, shape, colors and the like and replaces it with
 * material3's own default, unlike the material3 composables, whose parameters of these types are
 * non-null. So a null from Java gives the same result as leaving the argument out.
 */
@Composable
@NonRestartableComposable
@JvmName("button")
fun button(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
        elevation ?: ButtonDefaults.buttonElevation(), border, contentPadding ?: ButtonDefaults.ContentPadding, interactionSource,
        content
    )
}

@Composable
@NonRestartableComposable
@JvmName("outlinedButton")
fun outlinedButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = ButtonDefaults.outlinedButtonBorder(enabled),
    contentPadding: PaddingValues? = null, interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    OutlinedButton(
        onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.outlinedShape,
        colors ?: ButtonDefaults.outlinedButtonColors(), elevation, border, contentPadding ?: ButtonDefaults.ContentPadding,
        interactionSource, content
    )
}

@Composable
@NonRestartableComposable
@JvmName("textButton")
fun textButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Shape? = null, colors: ButtonColors? = null,
    elevation: ButtonElevation? = null, border: BorderStroke? = null, contentPadding: PaddingValues? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable RowScope.() -> Unit,
) {
    TextButton(
        onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
        elevation, border, contentPadding ?: ButtonDefaults.TextButtonContentPadding, interactionSource, content
    )
}

@Composable
@NonRestartableComposable
@JvmName("iconButton")
fun iconButton(
    onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colors: IconButtonColors? = null,
    interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit,
) {
    IconButton(onClick, modifier ?: Modifier, enabled, colors ?: IconButtonDefaults.iconButtonColors(), interactionSource, content)
}

@Composable
@NonRestartableComposable
@JvmName("icon")
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = null, tint: Color = LocalContentColor.current) {
    Icon(imageVector, contentDescription, modifier ?: Modifier, tint)
}

@Composable
@NonRestartableComposable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier? = null, color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) {
    CircularProgressIndicator(modifier ?: Modifier, color, strokeWidth, trackColor, strokeCap)
}

@Composable
@NonRestartableComposable
@JvmName("surface")
fun surface(
    modifier: Modifier? = null, shape: Shape? = null, color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null, content: @Composable () -> Unit,
) {
    Surface(modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, color, contentColor, tonalElevation,
        shadowElevation, border, content)
}

@Composable
@NonRestartableComposable
@JvmName("materialTheme")
fun materialTheme(colorScheme: ColorScheme? = null, shapes: Shapes? = null, typography: Typography? = null, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme ?: MaterialTheme.colorScheme, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography,
        content)
}

@Composable
@NonRestartableComposable
@JvmName("snackbar")
fun snackbar(
    modifier: Modifier? = null, action: (@Composable () -> Unit)? = null, dismissAction: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false, shape: Shape? = null, containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor, actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor, content: @Composable () -> Unit,
) {
    Snackbar(modifier ?: Modifier, action, dismissAction, actionOnNewLine, shape ?: SnackbarDefaults.shape, containerColor,
        contentColor, actionContentColor, dismissActionContentColor, content)
}

@Composable
@NonRestartableComposable
@JvmName("radioButton")
fun radioButton(
    selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier? = null, enabled: Boolean = true, colors: RadioButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    RadioButton(selected, onClick, modifier ?: Modifier, enabled, colors ?: androidx.compose.material3.RadioButtonDefaults.colors(),
        interactionSource)
}

/** buttonColors(...); a colour left out by the mask is Unspecified, which buttonColors replaces by the theme's. */
@Composable
@JvmName("buttonColors")
fun buttonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, mask: Int): ButtonColors {
    fun c(value: Long, bit: Int) = if (mask and bit != 0) Color.Unspecified else Color(value.toULong())
    return ButtonDefaults.buttonColors(c(container, 1), c(content, 2), c(disabledContainer, 4), c(disabledContent, 8))
}

fun radioButtonColors(selected: Long, unselected: Long, disabledSelected: Long, disabledUnselected: Long): RadioButtonColors =
    RadioButtonColors(Color(selected.toULong()), Color(unselected.toULong()), Color(disabledSelected.toULong()),
        Color(disabledUnselected.toULong()))

fun primary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun darkScheme(): ColorScheme = darkColorScheme()

fun lightScheme(): ColorScheme = lightColorScheme()

fun contentPadding(): PaddingValues = ButtonDefaults.ContentPadding

/** AlertDialog(...) with the real parameter list (the caller's $default mask means the same here). */
@Composable
@NonRestartableComposable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = null,
    dismissButton: (@Composable () -> Unit)? = null, icon: (@Composable () -> Unit)? = null, title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null, shape: Shape? = null, containerColor: Color = AlertDialogDefaults.containerColor,
    iconContentColor: Color = AlertDialogDefaults.iconContentColor, titleContentColor: Color = AlertDialogDefaults.titleContentColor,
    textContentColor: Color = AlertDialogDefaults.textContentColor, tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    properties: DialogProperties? = null,
) {
    AlertDialog(
        onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text, shape ?: AlertDialogDefaults.shape,
        containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties ?: DialogProperties()
    )
}

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap) (the float form, which the library now takes as a lambda). */
@Composable
@NonRestartableComposable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    progress: Float, modifier: Modifier? = null, color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) {
    LinearProgressIndicator({ progress }, modifier ?: Modifier, color, trackColor, strokeCap)
}
