// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (sizeOf = collectionSizeOrDefault(iterable, 10)).
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOf(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
