// Shim: another name the decompiled code uses for ComposeUiNode; DefaultInstance is its Companion (read only for a null check).
package app.node;

public final class ComposeUiNodeInfo {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion DefaultInstance = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNodeInfo() {
    }
}
