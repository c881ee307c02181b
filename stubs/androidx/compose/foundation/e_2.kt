// Shim: the decompiled code's name for ScrollKt's scroll-modifier factory (handed to composed()); it gives horizontalScroll or verticalScroll.
package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Modifier

class e_2(
    private val state: tunnel.C0_2,
    private val reverseScrolling: Boolean,
    private val flingBehavior: Any?,
    private val isScrollable: Boolean,
    private val isVertical: Boolean,
) : Function3<Any?, Any?, Any?, Modifier> {
    /** V.a_2.b hands in the wrapped modifier and composer; the modifier is unwrapped, the composer is not needed. */
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Modifier {
        val real = V.o_2.unwrap(modifier as Modifier)
        return if (isVertical) {
            real.verticalScroll(state.real, isScrollable, flingBehavior as FlingBehavior?, reverseScrolling)
        } else {
            real.horizontalScroll(state.real, isScrollable, flingBehavior as FlingBehavior?, reverseScrolling)
        }
    }
}
