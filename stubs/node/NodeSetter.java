// Shim: the decompiled code's name for the type of the ComposeUiNode setters (a Function2); node.NodeOps hands out instances.
package node;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
