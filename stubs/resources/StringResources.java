// Shim: another name the decompiled code uses for StringResources_androidKt; each member hands on to it (through r5.c_2).
package resources;

public final class StringResources {
    private StringResources() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, J.o_2 composer) {
        return r5.c_2.d(id, composer);
    }

    /** stringResource(id, formatArgs). */
    public static String stringResourceFormat(int id, Object[] formatArgs, J.o_2 composer) {
        return r5.c_2.e(id, formatArgs, composer);
    }
}
