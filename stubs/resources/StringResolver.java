// Shim: the decompiled code's name for StringResources_androidKt; each member hands on to it (through r5.c_2).
package resources;

public final class StringResolver {
    private StringResolver() {
    }

    /** stringResource(id). */
    public static String resolve(int id, J.o_2 composer) {
        return r5.c_2.d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String resolveFormatted(int id, Object[] formatArgs, J.o_2 composer) {
        return r5.c_2.e(id, formatArgs, composer);
    }
}
