// Shim: another name the decompiled code uses for material3 ProgressIndicatorKt; circular and indicator are CircularProgressIndicator.
package app.material;

import androidx.compose.ui.Modifier;

public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the masks pass unchanged. */
    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, J.o_2 composer,
            int changed, int defaults) {
        material.ProgressIndicatorComposable.show(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /** CircularProgressIndicator, under the name another caller uses (its arguments are the circular ones). */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, J.o_2 composer,
            int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
