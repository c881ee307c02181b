// Shim: the decompiled code's name for LocalViewModelStoreOwner; a hands on to getCurrent (the owner wrapped as androidx.lifecycle.h0_2).
package x1;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class b_2 {
    private b_2() {
    }

    /** LocalViewModelStoreOwner.current, or null when none is provided. */
    public static androidx.lifecycle.h0_2 a(J.o_2 composer) {
        return androidx.lifecycle.h0_2.wrap(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 0));
    }
}
