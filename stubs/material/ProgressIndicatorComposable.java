// Shim: the decompiled code's name for material3 ProgressIndicatorKt; show is CircularProgressIndicator and hands on through G.MaterialKt.
package material;

import androidx.compose.ui.Modifier;

public final class ProgressIndicatorComposable {
    private ProgressIndicatorComposable() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); the masks pass unchanged. */
    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, J.o_2 composer, int changed,
            int defaults) {
        G.MaterialKt.circularProgressIndicator(V.o_2.unwrap(modifier), color, strokeWidth, trackColor, strokeCap, composer.real, changed,
                defaults);
    }
}
