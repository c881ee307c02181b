// Shim: the decompiled code's name for the Compose Role box it builds with new Role(value); real gives the library's Role.
package semantics

import androidx.compose.ui.semantics.Role as RealRole

/** new Role(0) is Role.Button; the value is the library's (Button 0 ... DropdownList 6). */
open class Role(@JvmField val value: Int) {
    val real: RealRole
        get() = when (value) {
            0 -> RealRole.Button
            1 -> RealRole.Checkbox
            2 -> RealRole.Switch
            3 -> RealRole.RadioButton
            4 -> RealRole.Tab
            5 -> RealRole.Image
            else -> RealRole.DropdownList
        }

    override fun equals(other: Any?): Boolean = other is Role && other.value == value
    override fun hashCode(): Int = value
}
