// Shim: the decompiled code's name for Arrangement.SpacedAligned; new i_2(dp) is Arrangement.spacedBy(dp).
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class i_2(space: Float) : g_2(Arrangement.spacedBy(space.dp))
