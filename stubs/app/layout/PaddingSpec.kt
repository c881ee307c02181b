// Shim: another name the decompiled code uses for PaddingValues; a wrapper that is the real padding by delegation (r.K_2 is its subclass).
package app.layout

import androidx.compose.foundation.layout.PaddingValues

open class PaddingSpec(@JvmField val real: PaddingValues) : PaddingValues by real {
    override fun equals(other: Any?): Boolean = other is PaddingSpec && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
