// Shim: the decompiled code's name for SizeKt (names Java can't call); each member hands on to it.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField val a: V.FillElement = V.FillElement(Modifier.fillMaxWidth())

    /** Modifier.fillMaxHeight() */
    @JvmField val b: V.FillElement = V.FillElement(Modifier.fillMaxHeight())

    /** Modifier.fillMaxSize() */
    @JvmField val c: V.FillElement = V.FillElement(Modifier.fillMaxSize())

    @JvmStatic fun b(m: Modifier): V.o_2 = w(V.o_2.unwrap(m).fillMaxSize())

    @JvmStatic fun c(m: Modifier): V.o_2 = w(V.o_2.unwrap(m).fillMaxWidth())

    @JvmStatic fun d(m: Modifier, height: Float): V.o_2 = w(V.o_2.unwrap(m).height(height.dp))

    /** heightIn(min, max); mask bit 1 = min left out, bit 2 = max left out. */
    @JvmStatic fun f(m: Modifier, min: Float, max: Float, mask: Int): V.o_2 = w(
        V.o_2.unwrap(m).heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
    )

    @JvmStatic fun j(m: Modifier, size: Float): V.o_2 = w(V.o_2.unwrap(m).size(size.dp))

    @JvmStatic fun k(m: Modifier, width: Float, height: Float): V.o_2 = w(V.o_2.unwrap(m).size(width.dp, height.dp))

    /** Modifier.height(dp) */
    @JvmStatic fun m(height: Float): V.o_2 = w(Modifier.height(height.dp))

    @JvmStatic fun n(m: Modifier, width: Float): V.o_2 = w(V.o_2.unwrap(m).width(width.dp))

    private fun w(m: Modifier): V.o_2 = V.o_2.wrap(m)
}
