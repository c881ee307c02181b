// Shim: the decompiled code's name for RoundedCornerShape; a wrapper that is the real shape by delegation (w.d_2).
package shapes;

import androidx.compose.ui.graphics.Shape;

public class RoundedShape extends w.d_2 {
    public RoundedShape(Shape real) {
        super(real);
    }
}
