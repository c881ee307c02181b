// Shim: the decompiled code's name for kotlin.collections.CollectionsKt (the __CollectionsKt part); each member hands on to it.
package w4;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> int p(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> q(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> r(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
