// Shim: another name the decompiled code uses for FontWeight (I0.k_2, its subclass here); the Companion getters the code reads as static fields.
package fonts;

/** MEDIUM and SEMI_BOLD as named; TITLE is the weight of titles, SemiBold as I0.k_2.j. */
public final class FontWeight extends I0.k_2 {
    public static final FontWeight MEDIUM = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final FontWeight SEMI_BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeight TITLE = SEMI_BOLD;

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
