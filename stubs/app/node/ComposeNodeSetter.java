// Shim: another name the decompiled code uses for the type of the ComposeUiNode setters (a Function2); app.node.NodeSetters hands out instances.
package app.node;

import kotlin.jvm.functions.Function2;

public interface ComposeNodeSetter extends Function2<Object, Object, Object> {
}
