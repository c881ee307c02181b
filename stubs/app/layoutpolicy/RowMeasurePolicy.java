// Shim: another name the decompiled code uses for a MeasurePolicy (the code gives a column's policy this type); a wrapper (s0.F_2, which Updater.set unwraps).
package app.layoutpolicy;

public class RowMeasurePolicy extends s0.F_2 {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
