// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its names for stringResource.
package resources;

public class StringResources extends r5.c_2 {
    protected StringResources() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, J.o_2 composer) {
        return d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResourceFormat(int id, Object[] formatArgs, J.o_2 composer) {
        return e(id, formatArgs, composer);
    }
}
