// Shim: the decompiled code's name for kotlin.coroutines.CoroutineContext.Element.
package coroutines;

public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
