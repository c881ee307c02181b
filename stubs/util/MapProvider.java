// Shim: another name the decompiled code uses for dagger.internal.LazyClassKeyMap; the same map as app.inject.ViewModelKeysProvider.
package util;

import java.util.Map;

public class MapProvider<V> extends app.inject.ViewModelKeysProvider<V> {
    public MapProvider(Map<String, V> map) {
        super(map);
    }
}
