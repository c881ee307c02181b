// Shim: the decompiled code's name for R8's merge of RectangleShapeKt and ColorKt (names Java can't call); each member hands on.
package app.compose.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object L_2 {
    /** RectangleShape (a w.d_2 wrapper, like the other shapes). */
    @JvmField
    val a: w.d_2 = w.d_2(RectangleShape)

    /** Color(argb): the packed Long of the colour. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
