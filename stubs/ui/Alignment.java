// Shim: another name the decompiled code uses for Compose Alignment; a V.g_2 wrapper.
package ui;

public class Alignment extends V.g_2 {
    public Alignment(androidx.compose.ui.Alignment real) {
        super(real);
    }
}
