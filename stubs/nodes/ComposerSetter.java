// Shim: another name the decompiled code uses for the type of ComposeUiNode.Constructor (a Function0); nodes.NodeOps hands out instances.
package nodes;

import kotlin.jvm.functions.Function0;

public interface ComposerSetter extends Function0<Object> {
}
