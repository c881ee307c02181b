/*
 * Memoizing provider: the first get() calls the wrapped provider once, using double-checked
 * locking, and later calls return the cached value.
 */
package app.provider;

import app.callback.Provider;

public final class LazyProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object value = UNINITIALIZED;

    public LazyProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    this.value = obj;
                    // The sentinel, not null, marks "not computed", so a null result is cached
                    // too; dropping the provider releases it once used.
                    this.provider = null;
                }
            }
        }
        return obj;
    }
}
