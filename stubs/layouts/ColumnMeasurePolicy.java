// Shim: the decompiled code's name for ColumnMeasurePolicy; a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package layouts;

public class ColumnMeasurePolicy extends s0.F_2 {
    public ColumnMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
