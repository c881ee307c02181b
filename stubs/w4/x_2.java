// Shim: the decompiled code's name for kotlin.collections.MapsKt; each member hands on to it (pairs, v4.h_2, as kotlin.Pair). R8 permuted getValue's arguments.
package w4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import v4.h_2;

/**
 * Each helper returns what MapsKt returns; n and r first copy each holder's e and f into a new
 * kotlin.Pair.
 */
public final class x_2 {
    private x_2() {
    }

    public static <K, V> V k(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    public static int l(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map n(h_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair(pairs[i].e, pairs[i].f);
        }
        return MapsKt.mapOf(real);
    }

    public static Map r(Iterable<h_2> pairs) {
        List<Pair<Object, Object>> real = new ArrayList<>();
        for (h_2 pair : pairs) {
            real.add(new Pair<>(pair.e, pair.f));
        }
        return MapsKt.toMap(real);
    }

    public static <K, V> Map<K, V> s(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }
}
