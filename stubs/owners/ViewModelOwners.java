// Shim: the decompiled code's name for LocalViewModelStoreOwner; current hands on to getCurrent (the owner wrapped as androidx.lifecycle.h0_2).
package owners;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    /** LocalViewModelStoreOwner.current, or null when none is provided. */
    public static androidx.lifecycle.h0_2 current(J.o_2 composer) {
        return androidx.lifecycle.h0_2.wrap(LocalViewModelStoreOwner.INSTANCE.getCurrent(composer.real, 0));
    }
}
