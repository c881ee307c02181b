// Shim: another name the decompiled code uses for BoxKt (layouts.BoxLayoutPolicy); measurePolicy hands on to it.
package app.layoutpolicy;

import androidx.compose.foundation.layout.BoxKt;

public final class BoxLayoutPolicy extends layouts.BoxLayoutPolicy {
    private BoxLayoutPolicy() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as this dialect's policy type. */
    public static app.measure.MeasurePolicy measurePolicy(V.g_2 alignment, boolean propagateMinConstraints) {
        return new app.measure.MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}
