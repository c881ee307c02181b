// Shim: the decompiled code's name for Compose MeasurePolicy (box policies); a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package measure;

public class MeasurePolicy extends s0.F_2 {
    public MeasurePolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
