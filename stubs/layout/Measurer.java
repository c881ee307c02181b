// Shim: another name the decompiled code uses for Compose MeasurePolicy (box policies); a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package layout;

public class Measurer extends s0.F_2 {
    public Measurer(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
