// Shim helper: BorderKt.border(width, color, shape) (a mangled name Java can't call) for ConfigDecoder.border.
@file:JvmName("Borders")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** border(width.dp, Color(color), shape) on the real modifier behind m. */
@JvmName("border")
fun borderOf(m: Modifier, width: Float, color: Long, shape: Shape): V.o_2 =
    V.o_2.wrap(V.o_2.unwrap(m).border(width.dp, Color(color.toULong()), shape))
