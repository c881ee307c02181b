// Shim: the decompiled code's name for com.google.android.gms.common.internal.Objects; each member hands on to it.
package w2;

import com.google.android.gms.common.internal.Objects;

public final class q_2 {
    private q_2() {
    }

    public static boolean h(Object a, Object b) {
        return Objects.equal(a, b);
    }
}
