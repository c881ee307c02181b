/*
 * Keeps one default instance, created and registered with t0_2 in the static block. j returns a
 * value chosen by its argument: the byte 1, an N0_2 on the default, a new l1, a Z_2 on the
 * default, or the default itself.
 */
package com.google.android.gms.internal.play_billing;

public final class l1 extends t0_2 {
    private static final l1 zzb;
    private int zzd;
    private int zze;

    static {
        l1 l1Var = new l1();
        zzb = l1Var;
        t0_2.f(l1.class, l1Var);
    }

    @Override
    public final Object j(int i) {
        // Tracing the cases: 1 gives byte 1, 3 gives N0_2, 4 gives new l1, 5 gives Z_2 and 6 gives
        // zzb; 2 or any other value throws.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        throw null;
                    }
                    return zzb;
                }
                return new Z_2(zzb);
            }
            return new l1();
        }
        Object[] objArr = {"", "", f0_2.g};
        return new N0_2(zzb, "", objArr);
    }
}
