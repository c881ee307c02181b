// Shim: another name the decompiled code uses for TextUnitKt (m0.c_2); sp hands on to it.
package units;

public final class Units {
    private Units() {
    }

    /** value.sp */
    public static long sp(int value) {
        return m0.c_2.E(value);
    }
}
