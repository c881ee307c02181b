// Shim: the decompiled code's name for RowKt; each member hands on to it.
package layouts;

import androidx.compose.foundation.layout.RowKt;

public final class RowLayout {
    private RowLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static RowMeasurePolicy rowMeasurePolicy(r.d_2 arrangement, V.f_2 alignment, J.o_2 composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement.horizontal(), alignment.real, composer.real, changed));
    }
}
