// Shim: the decompiled code's name for the type of the ComposeUiNode setters (a Function2); nodes.ComposeNodes hands out instances.
package nodes;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
