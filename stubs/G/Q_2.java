// Shim: the decompiled code's name for material3 IconKt; a is Icon(imageVector, ...) and hands on through G.MaterialKt.
package G;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class Q_2 {
    private Q_2() {
    }

    public static void a(Object icon, String contentDescription, V.o_2 modifier, long tint, J.o_2 composer, int changed, int defaults) {
        MaterialKt.icon(i0.f_2.unwrap(icon), contentDescription, A0_2.real(modifier), tint, composer.real, changed, defaults);
    }
}
