// Shim: the decompiled code's name for ComposeUiNode; c_3 is its Companion.
package u0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j_2 {
    public static final ComposeUiNode.Companion c_3 = ComposeUiNode.Companion;

    private j_2() {
    }
}
