// Shim: another name the decompiled code uses for FontWeight (I0.k_2, its subclass here); the Companion getter the code reads as a static field.
package app.font;

public final class FontWeight extends I0.k_2 {
    public static final FontWeight bold = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());

    public FontWeight(androidx.compose.ui.text.font.FontWeight real) {
        super(real);
    }
}
