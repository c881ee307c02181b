// Shim: the decompiled code's name for an R8-merged holder of StringResources_androidKt and the lifecycle-compose ViewModelKt; each member hands on to the real one.
package resources;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

public final class ComposeResources {
    private ComposeResources() {
    }

    /** stringResource(id). */
    public static String string(int id, J.o_2 composer) {
        return r5.c_2.d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String formatted(int id, Object[] formatArgs, J.o_2 composer) {
        return r5.c_2.e(id, formatArgs, composer);
    }

    /** viewModel(modelClass, viewModelStoreOwner, key = null, factory, extras). */
    public static androidx.lifecycle.b0_2 viewModel(Class modelClass, Object owner, ViewModelProvider.Factory factory, Object extras,
            J.o_2 composer) {
        return (androidx.lifecycle.b0_2) ViewModelKt.viewModel(modelClass, (ViewModelStoreOwner) owner, null, factory,
                (CreationExtras) extras, composer.real, 0, 0);
    }
}
