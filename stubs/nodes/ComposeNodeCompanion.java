// Shim: the decompiled code's name for ComposeUiNode; Companion is its Companion (read only for a null check).
package nodes;

public final class ComposeNodeCompanion {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNodeCompanion() {
    }
}
