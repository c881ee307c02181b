// Shim: another name the decompiled code uses for r5.c_2 (StringResources_androidKt, ViewModelKt, LifecycleEffectKt); its names for stringResource.
package resources;

public class StringResolver extends app.resources.StringResolver {
    protected StringResolver() {
    }

    /** stringResource(id, formatArgs). */
    public static String resolveFormatted(int id, Object[] formatArgs, J.o_2 composer) {
        return e(id, formatArgs, composer);
    }
}
