// Shim: the decompiled code's name for SolidColor (a final class of the sealed Brush, whose constructor Java can't call); a real Brush
// that paints the one colour (a ShaderBrush, the only Brush open to subclasses).
package app.compose.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** new SolidColorBrush(color): [value] is the packed Long of the colour. */
open class SolidColorBrush(@JvmField val value: Long) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val color = Color(value.toULong())
        return LinearGradientShader(Offset.Zero, Offset(0f, 1f), listOf(color, color))
    }

    override fun equals(other: Any?): Boolean = other is SolidColorBrush && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "SolidColor(value=${Color(value.toULong())})"
}
