// Shim: another name the decompiled code uses for ColumnKt; each member hands on to it.
package layouts;

import androidx.compose.foundation.layout.ColumnKt;

public final class Columns {
    private Columns() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static ColumnMeasurePolicy measurePolicy(r.f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
