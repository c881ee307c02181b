// Shim: the decompiled code's name for ColumnKt; each member hands on to it.
package r;

import androidx.compose.foundation.layout.ColumnKt;

public final class t_2 {
    private t_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static v_2 a(f_2 arrangement, V.e_2 alignment, J.o_2 composer, int changed) {
        return new v_2(ColumnKt.columnMeasurePolicy(arrangement.vertical(), alignment.real, composer.real, changed));
    }
}
