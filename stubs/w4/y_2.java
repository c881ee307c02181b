// Shim: the decompiled code's name for kotlin.collections.SetsKt (j = setOf). R8 merged Compose statics into this class too; those are not here.
package w4;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {
    }

    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        return SetsKt.setOf(elements);
    }
}
