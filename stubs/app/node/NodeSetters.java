// Shim: another name the decompiled code uses for ComposeUiNode.Companion; its getters as static fields, each handing on to the real function.
package app.node;

import static androidx.compose.ui.node.ComposeUiNode.Companion;

import kotlin.jvm.functions.Function2;

public class NodeSetters {
    public static final ComposerSetter constructor = Companion.getConstructor()::invoke;
    public static final ComposeNodeSetter setMeasurePolicy = ((Function2) Companion.getSetMeasurePolicy())::invoke;
    public static final ComposeNodeSetter setLocals = ((Function2) Companion.getSetResolvedCompositionLocals())::invoke;
    public static final ComposeNodeSetter setKeyHash = ((Function2) Companion.getSetCompositeKeyHash())::invoke;
    public static final ComposeNodeSetter setModifier = ((Function2) Companion.getSetModifier())::invoke;

    protected NodeSetters() {
    }
}
