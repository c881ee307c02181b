// Shim: the decompiled code's name for the Dp box (a value class whose box-impl Java can't call); e is the value in dp.
package P0

import androidx.compose.ui.unit.Dp

class e_2(@JvmField val e: Float) {
    override fun equals(other: Any?): Boolean = other is e_2 && other.e == e
    override fun hashCode(): Int = e.hashCode()

    companion object {
        /** The code's box of a real boxed Dp. */
        @JvmStatic
        fun of(dp: Any?): e_2 = e_2((dp as Dp).value)
    }
}
