// Shim: the decompiled code's name for kotlin.collections.builders.MapBuilder, the supertype of x4.e_2; kotlin's MapBuilder is final, so this map hands each member on to one.
package builders;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public class MapBuilder<K, V> extends AbstractMap<K, V> {
    protected final kotlin.collections.builders.MapBuilder<K, V> map = new kotlin.collections.builders.MapBuilder<>();

    public MapBuilder() {
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    public Map<K, V> build() {
        return map.build();
    }
}
