// Shim: the decompiled code's name for kotlin.collections.ArraysKt; each member hands on to it.
package w4;

import java.util.ArrayList;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> ArrayList<T> t(T[] array) {
        return (ArrayList<T>) ArraysKt.filterNotNull(array);
    }
}
