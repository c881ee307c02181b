// Shim: the decompiled code's name (in this package) for the type of the ComposeUiNode setters (a Function2); node.ComposeUiNode hands out instances.
package node;

import kotlin.jvm.functions.Function2;

public interface ComposerSetter extends Function2<Object, Object, Object> {
}
