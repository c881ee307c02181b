// Shim: the decompiled code's name for RowMeasurePolicy; a wrapper around the real policy.
package r;

import androidx.compose.ui.layout.MeasurePolicy;

public final class P_2 extends s0.F_2 {
    public P_2(MeasurePolicy real) {
        super(real);
    }
}
