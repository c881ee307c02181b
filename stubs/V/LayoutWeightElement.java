// Shim: the type the decompiled code builds for Modifier.weight (the library's LayoutWeightElement is internal); a Modifier wrapper.
package V;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class LayoutWeightElement extends o_2 {
    /** new LayoutWeightElement(weight, fill) is Modifier.weight(weight, fill). */
    public LayoutWeightElement(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
