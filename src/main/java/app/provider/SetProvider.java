/*
 * On first get(), calls each provider in pendingProviders, collects the values into a concurrent
 * set, caches it and clears the pending set. Every call returns a new read-only view of that
 * cached set. pendingProviders must be assigned before the first get().
 */
package app.provider;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.callback.Provider;

public final class SetProvider implements Provider {
    public volatile Set pendingProviders;
    public volatile Set result;

    @Override
    public final Object get() {
        if (this.result == null) {
            synchronized (this) {
                if (this.result == null) {
                    // Equal values from different providers collapse into one entry; a null value
                    // makes add throw, since ConcurrentHashMap rejects null keys.
                    Set newResult = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        Set set = this.pendingProviders;
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            newResult.add(((Provider) it.next()).get());
                        }
                        // Published and cleared after draining, so later calls return the cached set.
                        this.result = newResult;
                        this.pendingProviders = null;
                    }
                }
            }
        }
        // Callers cannot modify the cached set through the returned view.
        return Collections.unmodifiableSet(this.result);
    }
}
