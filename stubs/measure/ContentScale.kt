// Shim: the decompiled code's name for Compose ContentScale; a wrapper that is the real one by delegation.
package measure

open class ContentScale(@JvmField val real: androidx.compose.ui.layout.ContentScale) : androidx.compose.ui.layout.ContentScale by real {
    override fun equals(other: Any?): Boolean = other is ContentScale && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
