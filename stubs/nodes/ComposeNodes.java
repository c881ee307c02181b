// Shim: the decompiled code's name for ComposeUiNode.Companion; its getters as static fields, each handing on to the real function.
package nodes;

import static androidx.compose.ui.node.ComposeUiNode.Companion;

import kotlin.jvm.functions.Function2;

public final class ComposeNodes {
    public static final NodeFactory CONSTRUCTOR = Companion.getConstructor()::invoke;
    public static final NodeSetter SET_MEASURE_POLICY = ((Function2) Companion.getSetMeasurePolicy())::invoke;
    public static final NodeSetter SET_LOCAL_MAP = ((Function2) Companion.getSetResolvedCompositionLocals())::invoke;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = ((Function2) Companion.getSetCompositeKeyHash())::invoke;
    public static final NodeSetter SET_MODIFIER = ((Function2) Companion.getSetModifier())::invoke;

    private ComposeNodes() {
    }
}
