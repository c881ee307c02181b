// Shim: another name the decompiled code uses for RowMeasurePolicy; a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package app.layout;

public class RowPolicy extends s0.F_2 {
    public RowPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
