// Shim: the decompiled code's name for PaddingValuesImpl; new K_2(start, top, end, bottom) is PaddingValues(start.dp, top.dp, end.dp, bottom.dp).
package r

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The last alias of PaddingValues, so one value passes both names. */
class K_2(real: PaddingValues) : app.layout.PaddingSpec(real) {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))
}
