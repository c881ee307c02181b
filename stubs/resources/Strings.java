// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its names for stringResource.
package resources;

public class Strings extends r5.c_2 {
    protected Strings() {
    }

    /** stringResource(id). */
    public static String get(int id, J.o_2 composer) {
        return d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String format(int id, Object[] formatArgs, J.o_2 composer) {
        return e(id, formatArgs, composer);
    }
}
