// Shim: the decompiled code's name for PaddingKt (names Java can't call); each member hands on to it (c makes PaddingValues).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Paddings left out by a $default mask are 0.dp, the library's default. */
object a_2 {
    @JvmStatic fun g(m: Modifier, all: Float): V.o_2 = V.o_2.wrap(V.o_2.unwrap(m).padding(all.dp))

    @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).padding(horizontal.dp, vertical.dp))

    @JvmStatic fun i(m: Modifier, horizontal: Float, vertical: Float, mask: Int): V.o_2 =
        h(m, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun j(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic fun k(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): V.o_2 = j(
        m, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
        if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )

    /**
     * PaddingValues(start, top, end, bottom) with its $default mask; R8 dropped the top, which every caller leaves out
     * (mask bit 2), so the arguments are start, end, bottom.
     */
    @JvmStatic fun c(start: Float, end: Float, bottom: Float, mask: Int): r.K_2 = r.K_2(
        if (mask and 1 != 0) 0f else start, 0f, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom
    )
}
