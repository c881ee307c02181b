// Shim: another name the decompiled code uses for the type of ComposeUiNode.Constructor (a Function0); app.node.NodeSetters hands out instances.
package app.node;

import kotlin.jvm.functions.Function0;

public interface ComposerSetter extends Function0<Object> {
}
