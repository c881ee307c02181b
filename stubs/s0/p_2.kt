// Shim: the decompiled code's name for androidx.compose.ui.layout.LayoutCoordinates, wrapping the real coordinates.
package s0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class p_2(@JvmField val real: LayoutCoordinates) {
    /** localToWindow(offset), offsets packed as longs. */
    fun d(offset: Long): Long {
        val p = real.localToWindow(Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt())))
        return (p.x.toBits().toLong() shl 32) or (p.y.toBits().toLong() and 0xffffffffL)
    }
}
