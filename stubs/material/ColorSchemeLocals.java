// Shim: the decompiled code's name for material3 ColorSchemeKt; localColors is LocalColorScheme, its value given as material.ColorScheme.
package material;

import androidx.compose.material3.ColorSchemeKt;

public final class ColorSchemeLocals {
    public static final J.Z0_2 localColors = new J.Z0_2(ColorSchemeKt.getLocalColorScheme(),
            value -> new ColorScheme((androidx.compose.material3.ColorScheme) value));

    private ColorSchemeLocals() {
    }
}
