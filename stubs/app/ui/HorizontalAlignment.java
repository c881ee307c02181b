// Shim: another name the decompiled code uses for Alignment.Horizontal; a V.e_2 wrapper.
package app.ui;

public class HorizontalAlignment extends V.e_2 {
    public HorizontalAlignment(androidx.compose.ui.Alignment.Horizontal real) {
        super(real);
    }
}
