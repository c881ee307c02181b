// Shim: another name the decompiled code uses for ComposeUiNode.Companion; its getters as static fields, each handing on to the real function.
package nodes;

import static androidx.compose.ui.node.ComposeUiNode.Companion;

import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final ComposerSetter Constructor = Companion.getConstructor()::invoke;
    public static final ComposeNodeSetter SetMeasurePolicy = ((Function2) Companion.getSetMeasurePolicy())::invoke;
    public static final ComposeNodeSetter SetLocalMap = ((Function2) Companion.getSetResolvedCompositionLocals())::invoke;
    public static final ComposeNodeSetter SetCompositeKeyHash = ((Function2) Companion.getSetCompositeKeyHash())::invoke;
    public static final ComposeNodeSetter SetModifier = ((Function2) Companion.getSetModifier())::invoke;

    private NodeOps() {
    }
}
