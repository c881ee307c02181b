// Shim: another name the decompiled code uses for Compose MeasurePolicy (box policies); a measure.MeasurePolicy wrapper.
package app.measure;

public class MeasurePolicy extends measure.MeasurePolicy {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
