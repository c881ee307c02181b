// Shim: the decompiled code's name for ColumnMeasurePolicy; a wrapper around the real policy.
package r;

import androidx.compose.ui.layout.MeasurePolicy;

public final class v_2 extends s0.F_2 {
    public v_2(MeasurePolicy real) {
        super(real);
    }
}
