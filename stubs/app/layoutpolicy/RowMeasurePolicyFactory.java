// Shim: another name the decompiled code uses for ColumnKt (named for rows, but its one caller passes a vertical arrangement and a
// horizontal alignment); create is columnMeasurePolicy.
package app.layoutpolicy;

import androidx.compose.foundation.layout.ColumnKt;

public final class RowMeasurePolicyFactory {
    private RowMeasurePolicyFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static RowMeasurePolicy create(r.f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new RowMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
