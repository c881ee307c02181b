// Shim: the decompiled code's name for BoxKt; each member hands on to it.
package layouts;

import androidx.compose.foundation.layout.BoxKt;

public class BoxLayoutPolicy {
    protected BoxLayoutPolicy() {
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static measure.MeasurePolicy measurePolicy(V.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.MeasurePolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static measure.MeasureRule create(V.g_2 alignment, boolean propagateMinConstraints) {
        return new measure.MeasureRule(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}
