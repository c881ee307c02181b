// Shim: the decompiled code's name for RowMeasurePolicy; a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package layouts;

public class RowMeasurePolicy extends s0.F_2 {
    public RowMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
