// Shim: the decompiled code's name for the type of ComposeUiNode.Constructor (a Function0); node.ComposeUiNode and node.NodeOps hand out instances.
package node;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
