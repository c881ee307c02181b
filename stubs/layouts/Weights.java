// Shim: the decompiled code's name for RowScopeInstance; weighted is weight(1f, fill = true).
package layouts;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class Weights {
    private Weights() {
    }

    /** modifier.weight(1f, true) (its one caller is a Row child). */
    public static V.o_2 weighted(Modifier modifier) {
        return V.o_2.wrap(RowScopeInstance.INSTANCE.weight(V.o_2.unwrap(modifier), 1f, true));
    }
}
