// Shim: the decompiled code's name for BoxWithConstraintsScopeImpl; a wrapper that is the real scope by delegation, with the fields
// the code reads (a the density, b the packed constraints).
package r

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Density

/** r.e_2.a makes it with the density of the composition (the real scope keeps its own private). */
open class s_2(@JvmField val real: BoxWithConstraintsScope, density: Density) : BoxWithConstraintsScope by real {
    @JvmField
    val a: DensityRef = DensityRef(density)

    @JvmField
    val b: Long = constraintsValue(real)

    override fun equals(other: Any?): Boolean = other is s_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()

    /** The density, with the member the code calls. */
    class DensityRef(@JvmField val real: Density) {
        /** px.toDp(), as a float of dp. */
        fun i0(px: Int): Float = with(real) { px.toDp().value }
    }
}
