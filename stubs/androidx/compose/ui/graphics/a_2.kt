// Shim: the decompiled code's name for GraphicsLayerModifierKt (names Java can't call); each member hands on to it.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /** graphicsLayer(block); the code's block gets the scope as its wrapper app.compose.graphics.N_2. */
    @JvmStatic fun a(m: Modifier, block: Function1<Any?, Any?>): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).graphicsLayer { block.invoke(app.compose.graphics.N_2.wrap(this)) })

    /** graphicsLayer(shape = shape, clip = clip) with every other argument left out (a null shape is the default). */
    @JvmStatic fun b(m: Modifier, scaleX: Float, scaleY: Float, shape: Shape?, clip: Boolean, mask: Int): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).graphicsLayer(shape = shape ?: RectangleShape, clip = clip))
}
