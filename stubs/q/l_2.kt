// Shim: the decompiled code's name for MutableInteractionSourceImpl (internal); a MutableInteractionSource handing every call on to MutableInteractionSource().
package q

import androidx.compose.foundation.interaction.MutableInteractionSource

class l_2 : MutableInteractionSource by MutableInteractionSource()
