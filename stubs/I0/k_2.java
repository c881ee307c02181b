// Shim: the decompiled code's name for FontWeight (its Companion getters as static fields); a wrapper around the real weight.
package I0;

import androidx.compose.ui.text.font.FontWeight;

/** h, i, j are read from their use (unselected h, selected i, titles j): Normal, Medium, SemiBold. */
public class k_2 {
    public static final k_2 h = new k_2(FontWeight.Companion.getNormal());
    public static final k_2 i = new k_2(FontWeight.Companion.getMedium());
    public static final k_2 j = new k_2(FontWeight.Companion.getSemiBold());

    public final FontWeight real;

    public k_2(FontWeight real) {
        this.real = real;
    }
}
