// Shim: the decompiled code's name for ColumnKt; each member hands on to it.
package layouts;

import androidx.compose.foundation.layout.ColumnKt;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static ColumnMeasurePolicy columnMeasurePolicy(r.f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new ColumnMeasurePolicy(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
