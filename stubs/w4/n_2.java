// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the __IterablesKt part): u = collectionSizeOrDefault(iterable, 10).
package w4;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int u(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
