// Shim: another name the decompiled code uses for RowKt; rowMeasurePolicy hands on to it.
package app.layout;

import androidx.compose.foundation.layout.RowKt;

public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowPolicy rowMeasurePolicy(r.d_2 arrangement, V.f_2 alignment, J.o_2 composer, int changed) {
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.real, composer.real, changed));
    }
}
