// Shim: another name the decompiled code uses for BoxKt; each member hands on to it.
package app.layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;

public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier), the content-less box. */
    public static void box(Modifier modifier, J.o_2 composer, int changed) {
        BoxKt.Box(V.o_2.unwrap(modifier), composer.real, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static app.measure.BoxLayoutPolicy boxMeasurePolicy(V.g_2 alignment, boolean propagateMinConstraints) {
        return new app.measure.BoxLayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment.real, propagateMinConstraints));
    }
}
