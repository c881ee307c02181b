// Shim: the decompiled code's name for material3 SurfaceKt; a is Surface (R8 dropped its always-null border) and hands on through G.MaterialKt.
package G;

import kotlin.jvm.functions.Function2;

public final class P0_2 {
    private P0_2() {
    }

    public static void a(V.o_2 modifier, w.d_2 shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.surface(A0_2.real(modifier), shape, color, contentColor, tonalElevation, shadowElevation, null, A0_2.f2(content),
                composer.real, changed, defaults);
    }
}
