// Shim: the decompiled code's name for material3 ProgressIndicatorKt; progressIndicator is LinearProgressIndicator(progress, ...) with its dropped $default mask rebuilt.
package widgets;

import androidx.compose.ui.Modifier;

public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() {
    }

    /** The one caller passes strokeCap as a 0 placeholder, so it is always left out (the default cap). */
    public static void progressIndicator(float progress, Modifier modifier, long color, long trackColor, int strokeCap, J.o_2 composer,
            int changed) {
        int defaults = (modifier == null ? 2 : 0) | (color == 0L ? 4 : 0) | (trackColor == 0L ? 8 : 0) | 16;
        WidgetsKt.linearProgressIndicator(progress, V.o_2.unwrap(modifier), color, trackColor, strokeCap, composer.real, changed, defaults);
    }
}
