// Shim: the decompiled code's name for Compose Color statics (names Java can't call); colours are the packed Long of a Color.
@file:JvmName("t_2")

package app.compose.graphics

import androidx.compose.ui.graphics.Color

/** Color.Transparent */
@JvmField
val f: Long = Color.Transparent.value.toLong()

/** Color(color).copy(alpha = alpha) */
fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
