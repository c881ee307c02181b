// Shim: the decompiled code's name for kotlin.collections.SetsKt; each member hands on to it.
package app.collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class CollectionsFactory {
    private CollectionsFactory() {
    }

    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }
}
