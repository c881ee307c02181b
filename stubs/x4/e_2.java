// Shim: the decompiled code's name for kotlin.collections.builders.MapBuilder (b() = build); joined with builders.MapBuilder.
package x4;

import builders.MapBuilder;
import java.util.Map;

public class e_2<K, V> extends MapBuilder<K, V> {
    public e_2() {
    }

    public final Map<K, V> b() {
        return map.build();
    }
}
