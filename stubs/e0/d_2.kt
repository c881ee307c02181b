// Shim: the decompiled code's name for DrawScope (the receiver of Canvas and drawBehind lambdas); a wrapper that is the real scope by
// delegation, with the members the code calls (mangled in the library) on packed Size/Offset/Color longs.
package e0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/** J.o_2.wrapArg makes it from the real scope Compose hands to the app's lambdas. */
open class d_2(@JvmField val real: DrawScope) : DrawScope by real {
    /** size, packed. */
    fun e(): Long = packSize(real.size)

    /** dp.toPx() */
    fun N(dp: Float): Float = with(real) { dp.dp.toPx() }

    /** drawContext, as the code's wrapper. */
    fun a0(): V1.m_2 = V1.m_2(real.drawContext)

    /**
     * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style, colorFilter, blendMode); the code
     * passes blend mode 3, SrcOver (the default; BlendMode's constructor is internal).
     */
    fun v0(
        color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: Any?,
        colorFilter: ColorFilter?, blendMode: Int,
    ) = real.drawArc(
        Color(color.toULong()), startAngle, sweepAngle, false, offset(topLeft), size(size), alpha, style(style), colorFilter,
        DrawScope.DefaultBlendMode
    )

    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    companion object {
        /** drawRect(brush, topLeft, size, alpha, style) with its $default mask (bits 2.. = left out). */
        @JvmStatic
        fun M(scope: d_2, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val r = scope.real
            r.drawRect(
                brush, if (mask and 2 != 0) Offset.Zero else offset(topLeft),
                if (mask and 4 != 0) Size(r.size.width - (if (mask and 2 != 0) 0f else offset(topLeft).x),
                    r.size.height - (if (mask and 2 != 0) 0f else offset(topLeft).y)) else size(size),
                if (mask and 8 != 0) 1f else alpha, if (mask and 16 != 0) Fill else style(style)
            )
        }

        /** drawCircle(brush, radius, center) with the other arguments left out. */
        @JvmStatic
        fun X(scope: d_2, brush: Brush, radius: Float, center: Long) = scope.real.drawCircle(brush, radius, offset(center))

        /** drawCircle(color, radius, center, alpha, style) with its $default mask (bits 2, 4, 8, 16 = radius, center, alpha, style left out). */
        @JvmStatic
        fun r0(scope: d_2, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
            val r = scope.real
            r.drawCircle(
                Color(color.toULong()), if (mask and 2 != 0) r.size.minDimension / 2f else radius,
                if (mask and 4 != 0) r.center else offset(center), 1f, if (mask and 16 != 0) Fill else style(style)
            )
        }

        /** drawLine(color, start, end, strokeWidth, cap) with its $default mask (bits 8, 16 = width, cap left out). */
        @JvmStatic
        fun w(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) = scope.real.drawLine(
            Color(color.toULong()), offset(start), offset(end), if (mask and 8 != 0) 0f else strokeWidth,
            if (mask and 16 != 0) StrokeCap.Butt else StrokeCap.values(cap)
        )

        @JvmStatic
        fun packSize(size: Size): Long = pack(size.width, size.height)

        @JvmStatic
        fun pack(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xFFFFFFFFL)

        fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun size(packed: Long): Size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        fun style(style: Any?): DrawStyle = if (style is h_2) style.real else (style as DrawStyle?) ?: Fill
    }
}

private fun StrokeCap.Companion.values(value: Int): StrokeCap = when (value) {
    1 -> Round
    2 -> Square
    else -> Butt
}
