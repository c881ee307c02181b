// Shim: the decompiled code's name for drawscope.DrawTransform; s(degrees, pivot) is rotate with a packed Offset.
package s2

import androidx.compose.ui.graphics.drawscope.DrawTransform

class i_2(@JvmField val real: DrawTransform) {
    /** rotate(degrees, pivot) */
    fun s(degrees: Float, pivot: Long) = real.rotate(degrees, e0.d_2.offset(pivot))
}
