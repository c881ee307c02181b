// Shim: the decompiled code's name for a material-icons getter: update is Icons.Outlined.SystemUpdate (material-icons-extended, not on
// the class path), built once from the icon's path, as the library does (the same path as app.ui2.AppUiUtils.systemUpdateIconVector).
package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

object UpdateIcons {
    private var cache: vector.VectorImage? = null

    @JvmStatic
    fun update(): vector.VectorImage = cache ?: vector.VectorImage(
        ImageVector.Builder("Outlined.SystemUpdate", 24.dp, 24.dp, 24f, 24f, autoMirror = false).path(fill = SolidColor(Color.Black)) {
            moveTo(17.0f, 1.01f)
            lineTo(7.0f, 1.0f)
            curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            verticalLineToRelative(18.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(10.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(19.0f, 3.0f)
            curveToRelative(0.0f, -1.1f, -0.9f, -1.99f, -2.0f, -1.99f)
            close()
            moveTo(17.0f, 19.0f)
            lineTo(7.0f, 19.0f)
            lineTo(7.0f, 5.0f)
            horizontalLineToRelative(10.0f)
            verticalLineToRelative(14.0f)
            close()
            moveTo(16.0f, 13.0f)
            horizontalLineToRelative(-3.0f)
            lineTo(13.0f, 8.0f)
            horizontalLineToRelative(-2.0f)
            verticalLineToRelative(5.0f)
            lineTo(8.0f, 13.0f)
            lineToRelative(4.0f, 4.0f)
            lineToRelative(4.0f, -4.0f)
            close()
        }.build()
    ).also { cache = it }
}
