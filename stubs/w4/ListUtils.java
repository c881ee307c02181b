// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (combine = plus, collect = toSet); each member hands on to it.
package w4;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> combine(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> Set<T> collect(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
