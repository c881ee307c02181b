// Shim: the Kotlin half of the widgets.* shims: LinearProgressIndicator and Image with their real parameter lists (so the callers' masks mean the same here).
@file:JvmName("WidgetsKt")

package widgets

import androidx.compose.foundation.Image
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/**
 * These functions call LinearProgressIndicator and Image, but also accept null for the modifier,
 * alignment and content scale. Null becomes Modifier, Alignment.Center or ContentScale.Fit, the
 * library's own defaults, whereas the library's parameters do not accept null.
 */
@Composable
@NonRestartableComposable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    progress: Float, modifier: Modifier? = null, color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) {
    LinearProgressIndicator(progress, modifier ?: Modifier, color, trackColor, strokeCap)
}

@Composable
@NonRestartableComposable
@JvmName("image")
fun image(
    bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier? = null, alignment: Alignment? = null,
    contentScale: ContentScale? = null, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    Image(bitmap, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit, alpha,
        colorFilter, filterQuality)
}
