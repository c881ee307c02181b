// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its names for stringResource.
package app.resources;

public class StringResolver extends r5.c_2 {
    protected StringResolver() {
    }

    /** stringResource(id). */
    public static String resolve(int id, J.o_2 composer) {
        return d(id, composer);
    }

    /** stringResource(id). */
    public static String string(int id, J.o_2 composer) {
        return d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String formattedString(int id, Object[] formatArgs, J.o_2 composer) {
        return e(id, formatArgs, composer);
    }
}
