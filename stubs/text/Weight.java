// Shim: another name the decompiled code uses for FontWeight's Companion getters (static fields, I0.k_2 wrappers).
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class Weight {
    public static final I0.k_2 BOLD = new I0.k_2(FontWeight.Companion.getBold());

    private Weight() {
    }
}
