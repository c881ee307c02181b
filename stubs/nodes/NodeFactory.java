// Shim: the decompiled code's name for the type of ComposeUiNode.Constructor (a Function0); nodes.ComposeNodes hands out instances.
package nodes;

import kotlin.jvm.functions.Function0;

public interface NodeFactory extends Function0<Object> {
}
