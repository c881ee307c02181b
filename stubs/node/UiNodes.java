// Shim: another name the decompiled code uses for ComposeUiNode; companion is its Companion (read only for a null check).
package node;

public final class UiNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodes() {
    }
}
