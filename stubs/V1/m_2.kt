// Shim: the decompiled code's name for drawscope.DrawContext; a wrapper with the members the code calls (s size, l canvas, b transform).
package V1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

class m_2(@JvmField val real: DrawContext) {
    /** The transform, as the code's wrapper. */
    @JvmField
    val b: s2.i_2 = s2.i_2(real.transform)

    /** size, packed. */
    fun s(): Long = e0.d_2.packSize(real.size)

    /** canvas, as a wrapper whose g() is save(). */
    fun l(): CanvasRef = CanvasRef(real.canvas)

    /** size = packed (the end of withTransform). */
    fun setSize(packed: Long) {
        real.size = e0.d_2.size(packed)
    }

    class CanvasRef(@JvmField val real: Canvas) {
        /** save() */
        fun g() = real.save()
    }
}
