// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the __MutableCollectionsKt part); each member hands on to it.
package w4;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static <T> boolean w(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}
