// Shim: the Kotlin half of androidx.lifecycle.T_2's Brush gradients (names Java can't call); colours come as the code's boxes (c0.t_2)
// or real Color boxes, offsets as packed longs.
@file:JvmName("T_2Brush")

package androidx.lifecycle

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

private fun color(value: Any?): Color = if (value is c0.t_2) Color(value.a.toULong()) else value as Color

private fun colors(list: List<*>): List<Color> = list.map(::color)

fun verticalGradient(colorStops: Array<Any?>): Brush = Brush.verticalGradient(
    *colorStops.map { stop ->
        if (stop is v4.h_2) (stop.e as Float) to color(stop.f) else (stop as Pair<*, *>).first as Float to color(stop.second)
    }.toTypedArray()
)

fun radialGradient(colors: List<*>, center: Long, radius: Float): Brush =
    Brush.radialGradient(colors(colors), Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt())), radius)

fun horizontalGradient(colors: List<*>): Brush = Brush.horizontalGradient(colors(colors))

fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors(colors))
