// Shim: the decompiled code's name for material3 MaterialThemeKt; a is MaterialTheme and hands on through G.MaterialKt.
package G;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;

import kotlin.jvm.functions.Function2;

public final class U_2 {
    private U_2() {
    }

    public static void a(E colorScheme, Object shapes, Object typography, Object content, J.o_2 composer, int changed, int defaults) {
        MaterialKt.materialTheme(colorScheme == null ? null : colorScheme.real, (Shapes) shapes, (Typography) typography,
                A0_2.f2(content), composer.real, changed, defaults);
    }
}
