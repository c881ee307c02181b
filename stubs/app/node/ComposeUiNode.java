// Shim: another name the decompiled code uses for ComposeUiNode.Companion (app.node.NodeSetters); Constructor is the Companion
// itself (read only for a null check), the other fields its getters under this dialect's names.
package app.node;

public final class ComposeUiNode extends NodeSetters {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Constructor = androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final ComposeNodeSetter setCompositionLocalMap = setLocals;
    public static final ComposeNodeSetter setCompositeKeyHash = setKeyHash;

    private ComposeUiNode() {
    }
}
