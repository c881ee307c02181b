// Shim: the decompiled code's name for ComposeUiNode; COMPANION is its Companion (read only for a null check).
package node;

public final class ComposeUiNodeType {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodeType() {
    }
}
