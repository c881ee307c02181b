// Shim: the decompiled code's name for dagger.internal.DoubleCheck.provider; it hands on to it.
package app.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static <T> InstanceProvider<T> of(Provider<T> delegate) {
        Provider<T> scoped = DoubleCheck.provider(delegate);
        return scoped::get;
    }
}
