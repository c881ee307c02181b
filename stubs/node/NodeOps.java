// Shim: another name the decompiled code uses for ComposeUiNode.Companion; its getters as static fields, each handing on to the real function.
package node;

import static androidx.compose.ui.node.ComposeUiNode.Companion;

import kotlin.jvm.functions.Function2;

public final class NodeOps {
    public static final NodeFactory constructor = Companion.getConstructor()::invoke;
    public static final NodeSetter setMeasurePolicy = ((Function2) Companion.getSetMeasurePolicy())::invoke;
    public static final NodeSetter setLocals = ((Function2) Companion.getSetResolvedCompositionLocals())::invoke;
    public static final NodeSetter setCompositeKey = ((Function2) Companion.getSetCompositeKeyHash())::invoke;
    public static final NodeSetter setModifier = ((Function2) Companion.getSetModifier())::invoke;

    private NodeOps() {
    }
}
