// Shim: the decompiled code's name for an R8-merged holder of StringResources_androidKt, ViewModelKt (viewmodel-compose) and LifecycleEffectKt; each member hands on to it.
package r5;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

/** Non-final: the renamed holders of the same functions (resources.StringResources, app.resources.StringResolver, ...) extend it. */
public class c_2 {
    protected c_2() {
    }

    /** stringResource(id). */
    public static String d(int id, J.o_2 composer) {
        return StringResources_androidKt.stringResource(id, composer.real, 0);
    }

    /** stringResource(id, formatArgs). */
    public static String e(int id, Object[] formatArgs, J.o_2 composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer.real, 0);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static androidx.lifecycle.b0_2 f(Class modelClass, Object owner, Object factory, Object creationExtras, J.o_2 composer) {
        return (androidx.lifecycle.b0_2) ViewModelKt.viewModel(modelClass, (ViewModelStoreOwner) owner, null,
                (ViewModelProvider.Factory) factory, extras.CreationExtras.unwrap(creationExtras), composer.real, 0, 0);
    }

    /** LifecycleEventEffect(event, lifecycleOwner, onEvent); R8 dropped the $default mask: a null owner is left out (the local one). */
    public static void a(Object event, Object lifecycleOwner, Object onEvent, J.o_2 composer, int changed) {
        Lifecycle.Event real = event instanceof Lifecycle.Event ? (Lifecycle.Event) event : Lifecycle.Event.valueOf(((Enum) event).name());
        LifecycleEffectKt.LifecycleEventEffect(real, (LifecycleOwner) lifecycleOwner, (kotlin.jvm.functions.Function0) onEvent,
                composer.real, changed, lifecycleOwner == null ? 2 : 0);
    }
}
