// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its names for stringResource and viewModel.
package resources;

public class ComposeResources extends r5.c_2 {
    protected ComposeResources() {
    }

    /** stringResource(id). */
    public static String string(int id, J.o_2 composer) {
        return d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String formatted(int id, Object[] formatArgs, J.o_2 composer) {
        return e(id, formatArgs, composer);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static androidx.lifecycle.b0_2 viewModel(Class modelClass, Object owner, Object factory, Object extras, J.o_2 composer) {
        return f(modelClass, owner, factory, extras, composer);
    }
}
