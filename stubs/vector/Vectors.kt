// Shim: the Kotlin half of vector.ImageVectorBuilder; the builder's constructor and addPath have names Java can't call.
@file:JvmName("VectorsKt")

package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Mask bit 32 leaves the tint out (Unspecified); every caller also leaves the blend mode out (bit 64), so it is SrcIn. */
fun builder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float, tintColor: Long,
    autoMirror: Boolean, mask: Int,
): androidx.compose.ui.graphics.vector.ImageVector.Builder = androidx.compose.ui.graphics.vector.ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror
)

fun addPath(builder: androidx.compose.ui.graphics.vector.ImageVector.Builder, pathData: List<PathNode>, fill: Brush?) {
    builder.addPath(pathData, fill = fill)
}
