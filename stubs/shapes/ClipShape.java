// Shim: the decompiled code's name for RectangleShapeKt; INSTANCE is RectangleShape (a w.d_2 wrapper, like the other shapes).
package shapes;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ClipShape {
    public static final w.d_2 INSTANCE = new w.d_2(RectangleShapeKt.getRectangleShape());

    private ClipShape() {
    }
}
