// Shim: the decompiled code's name for kotlin.collections.CollectionsKt; each member hands on to it.
package collectionutils;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
