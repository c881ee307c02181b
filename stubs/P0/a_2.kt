// Shim: the decompiled code's name for the statics of androidx.compose.ui.unit.Constraints (a value class packed in a long).
package P0

import androidx.compose.ui.unit.Constraints

object a_2 {
    /** Constraints.getHasBoundedWidth-impl */
    @JvmStatic
    fun c(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    /** Constraints.getMaxWidth-impl */
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxWidth
}
