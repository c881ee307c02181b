// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (sizeOrDefault = collectionSizeOrDefault(iterable, 10)).
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
