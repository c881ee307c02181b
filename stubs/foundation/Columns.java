// Shim: the decompiled code's name for ColumnKt; each member hands on to it.
package foundation;

import androidx.compose.foundation.layout.ColumnKt;

public final class Columns {
    private Columns() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static ColumnPolicy policy(r.f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new ColumnPolicy(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
