// Shim: another name the decompiled code uses for Alignment.Vertical; a V.f_2 wrapper.
package ui;

public class VerticalAlignment extends V.f_2 {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
