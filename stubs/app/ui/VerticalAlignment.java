// Shim: another name the decompiled code uses for Alignment.Vertical; a V.f_2 wrapper.
package app.ui;

public class VerticalAlignment extends ui.VerticalAlignment {
    public VerticalAlignment(androidx.compose.ui.Alignment.Vertical real) {
        super(real);
    }
}
