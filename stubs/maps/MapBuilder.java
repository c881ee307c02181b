// Shim: the decompiled code's name for dagger.internal.MapBuilder, whose backing map the code fills directly.
package maps;

import dagger.internal.DaggerCollections;

import java.util.Map;

public final class MapBuilder<K, V> {
    public final Map<K, V> map;

    public MapBuilder(int size) {
        this.map = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }
}
