// Shim: the decompiled code's name for dagger.internal.LazyClassKeyMap (class-name keys read as classes); it hands on to LazyClassKeyMap.of.
package app.inject;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Hands every lookup, size query and view to the map that LazyClassKeyMap.of builds once in the
 * constructor; put is left to AbstractMap, which throws UnsupportedOperationException.
 */
public class ViewModelKeysProvider<V> extends AbstractMap<Class<?>, V> {
    private final Map<Class<?>, V> delegate;

    public ViewModelKeysProvider(Map<String, V> map) {
        this.delegate = LazyClassKeyMap.of(map);
    }

    @Override
    public V get(Object key) {
        return delegate.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate.containsKey(key);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Set<Class<?>> keySet() {
        return delegate.keySet();
    }

    @Override
    public Collection<V> values() {
        return delegate.values();
    }

    @Override
    public Set<Map.Entry<Class<?>, V>> entrySet() {
        return delegate.entrySet();
    }
}
