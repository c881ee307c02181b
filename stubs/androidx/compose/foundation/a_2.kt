// Shim: the decompiled code's name for BackgroundKt + ClickableKt (merged by R8; names Java can't call); each member hands on.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(brush) */
    @JvmStatic fun a(m: Modifier, brush: Brush): V.o_2 = V.o_2.wrap(V.o_2.unwrap(m).background(brush))

    /** background(color, shape) */
    @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).background(Color(color.toULong()), shape))

    /** background(color) */
    @JvmStatic fun c(m: Modifier, color: Long): V.o_2 =
        V.o_2.wrap(V.o_2.unwrap(m).background(Color(color.toULong()), RectangleShape))

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); mask bits 4, 8 = enabled, label left out. */
    @JvmStatic fun e(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: Function0<*>, mask: Int
    ): V.o_2 = V.o_2.wrap(
        V.o_2.unwrap(m).clickable(
            interactionSource, indication, if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else label, null, onClick.unitFn()
        )
    )

    /** clickable(enabled, onClickLabel, role, onClick) (role typed Any? so the name is not mangled; a real Role or the code's semantics.Role box); mask bits 1, 2, 4 = enabled, label, role left out. */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): V.o_2 =
        V.o_2.wrap(
            V.o_2.unwrap(m).clickable(
                if (mask and 1 != 0) true else enabled, if (mask and 2 != 0) null else label,
                if (mask and 4 != 0) null else if (role is semantics.Role) role.real else role as Role?, onClick.unitFn()
            )
        )

    /** e with the code's click type J4.a_2 (a Function0 of Any?, which Java does not pass as a Function0 of Unit). */
    @JvmStatic fun e(
        m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        label: String?, onClick: J4.a_2, mask: Int
    ): V.o_2 = e(m, interactionSource, indication, enabled, label, { onClick.c(); Unit }, mask)

    /** f with the code's click type J4.a_2 (a Function0 of Any?, which Java does not pass as a Function0 of Unit). */
    @JvmStatic fun f(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: J4.a_2, mask: Int): V.o_2 =
        f(m, enabled, label, role, { onClick.c(); Unit }, mask)
}

/** The code's Function0 aliases return Object; clickable reads no result, so the same object serves as Function0<Unit>. */
@Suppress("UNCHECKED_CAST")
private fun Function0<*>.unitFn(): Function0<Unit> = this as Function0<Unit>
