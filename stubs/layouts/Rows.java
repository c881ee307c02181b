// Shim: another name the decompiled code uses for RowKt; each member hands on to it.
package layouts;

import androidx.compose.foundation.layout.RowKt;

public final class Rows {
    private Rows() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowMeasurePolicy measurePolicy(r.d_2 arrangement, V.f_2 alignment, J.o_2 composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.real, composer.real, changed));
    }
}
