// Shim: the Kotlin half of n5.d_2.A; foundation's Modifier.border(width, color, shape) has a mangled name Java can't call.
@file:JvmName("d_2Border")

package n5

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** modifier.border(width.dp, color, shape); the color comes packed, as Compose keeps it. */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(width.dp, Color(color.toULong()), shape)
