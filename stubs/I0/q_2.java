// Shim: the decompiled code's name for FontFamily (its Companion getters as static fields); c is Monospace.
package I0;

import androidx.compose.ui.text.font.FontFamily;

public final class q_2 {
    public static final FontFamily c = FontFamily.Companion.getMonospace();

    private q_2() {
    }
}
