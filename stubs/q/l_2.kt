// Shim: the decompiled code's name for MutableInteractionSourceImpl (internal); a real MutableInteractionSource made by the library's factory.
package q

import androidx.compose.foundation.interaction.MutableInteractionSource

open class l_2 : MutableInteractionSource by MutableInteractionSource()
