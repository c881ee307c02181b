// Shim: another name the decompiled code uses for Compose ContentScale (measure.ContentScale, its subclass here).
package app.measure;

public class ContentScale extends measure.ContentScale {
    public ContentScale(androidx.compose.ui.layout.ContentScale real) {
        super(real);
    }
}
