// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (wrap = listOf(element)).
package app.lists;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListFactory {
    private ListFactory() {
    }

    public static <T> List<T> wrap(T element) {
        return CollectionsKt.listOf(element);
    }
}
