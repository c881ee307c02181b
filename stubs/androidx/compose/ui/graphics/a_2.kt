// Shim: the decompiled code's name for GraphicsLayerModifierKt (names Java can't call); each member hands on to it.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(block) */
    @JvmStatic fun a(m: Modifier, block: Function1<GraphicsLayerScope, Unit>): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).graphicsLayer(block))

    /** graphicsLayer(shape = shape, clip = clip) with every other argument left out (a null shape is the default). */
    @JvmStatic fun b(m: Modifier, scaleX: Float, scaleY: Float, shape: Shape?, clip: Boolean, mask: Int): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).graphicsLayer(shape = shape ?: RectangleShape, clip = clip))
}
