// Shim: the decompiled code's name for RoundedCornerShape (a Compose Shape); a wrapper that is the real shape by delegation (and
// app.compose.graphics.Q_2 and androidx.lifecycle.T_2, other names of Shape).
package w

import androidx.compose.ui.graphics.Shape

open class d_2(@JvmField val real: Shape) : app.compose.graphics.Q_2, androidx.lifecycle.T_2, Shape by real {
    override fun equals(other: Any?): Boolean = other is d_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
