// Shim: a misnamed alias the decompiled code uses for material3 SurfaceKt; Surface (R8 dropped its always-null border) hands on through G.MaterialKt.
package material;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class SubscribeRecurringCoroutine {
    private SubscribeRecurringCoroutine() {
    }

    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, J.o_2 composer, int changed, int defaults) {
        G.MaterialKt.surface(V.o_2.unwrap(modifier), (Shape) shape, color, contentColor, tonalElevation, shadowElevation, null,
                (Function2) R.Blocks.wrap(content), composer.real, changed, defaults);
    }
}
