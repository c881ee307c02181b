// Shim: another name the decompiled code uses for ColumnMeasurePolicy; a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package app.layout;

public class ColumnPolicy extends s0.F_2 {
    public ColumnPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
