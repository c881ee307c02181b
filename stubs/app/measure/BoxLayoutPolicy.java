// Shim: another name the decompiled code uses for the box MeasurePolicy; a wrapper around the real policy (s0.F_2, which Updater.set unwraps).
package app.measure;

public class BoxLayoutPolicy extends s0.F_2 {
    public BoxLayoutPolicy(androidx.compose.ui.layout.MeasurePolicy real) {
        super(real);
    }
}
