// Shim: the decompiled code's name for kotlin.coroutines.CoroutineContext.Key.
package coroutines;

public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
