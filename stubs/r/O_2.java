// Shim: the decompiled code's name for RowKt; each member hands on to it.
package r;

import androidx.compose.foundation.layout.RowKt;

public final class O_2 {
    private O_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static P_2 a(d_2 arrangement, V.f_2 alignment, J.o_2 composer, int changed) {
        return new P_2(RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.real, composer.real, changed));
    }
}
