// Shim: the decompiled code's name for foundation's BorderKt (border) and a material-icons getter (inviteIcon); each hands on to the library.
package helpers

import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Decorations {
    /** modifier.border(width.dp, Color(color), shape). */
    @JvmStatic
    fun border(m: Modifier, width: Float, color: Long, shape: Shape): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).border(width.dp, Color(color.toULong()), shape))

    /** Icons.Filled.Share (read from its use: the icon of an "invite" banner). */
    @JvmStatic
    fun inviteIcon(): vector.VectorImage = vector.VectorImage(Icons.Filled.Share)
}
