// Shim: the decompiled code's name for a kotlinx.coroutines type kept in a continuation field (tentative: Deferred).
package U4;

import kotlinx.coroutines.Deferred;

public interface D<T> extends Deferred<T> {
}
