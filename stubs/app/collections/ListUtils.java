// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (take with its arguments permuted, copy = toList); each member hands on to it.
package app.collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> take(int n, Iterable<? extends T> iterable) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> copy(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
