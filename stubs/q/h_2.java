// Shim: the decompiled code's name for androidx.hilt.navigation.compose.HiltViewModelKt.
package q;

public final class h_2 {
    private h_2() {
    }

    /**
     * createHiltViewModelFactory(owner): a Hilt factory only for navigation back-stack entries; for any other owner
     * null, so the owner's default factory (the Hilt one of an @AndroidEntryPoint activity) is used.
     */
    public static androidx.lifecycle.d0_2 c(androidx.lifecycle.h0_2 owner, J.o_2 composer) {
        return null;
    }
}
