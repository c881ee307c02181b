// Shim: the decompiled code's name for BoxKt; each member hands on to it.
package foundation;

import androidx.compose.foundation.layout.BoxKt;

public final class Boxes {
    private Boxes() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static layout.Measurer measurer(V.g_2 alignment, boolean propagateMinConstraints) {
        return new layout.Measurer(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}
