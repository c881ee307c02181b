// Shim: another name the decompiled code uses for Arrangement.SpacedAligned; new SpacedArrangement(dp) is Arrangement.spacedBy(dp).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class SpacedArrangement(space: Float) : r.g_2(Arrangement.spacedBy(space.dp))
