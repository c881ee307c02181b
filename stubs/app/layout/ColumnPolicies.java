// Shim: another name the decompiled code uses for ColumnKt; columnMeasurePolicy hands on to it.
package app.layout;

import androidx.compose.foundation.layout.ColumnKt;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static ColumnPolicy columnMeasurePolicy(r.f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
