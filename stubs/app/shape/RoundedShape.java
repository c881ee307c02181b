// Shim: another name the decompiled code uses for RoundedCornerShape (shapes.RoundedShape, its subclass here).
package app.shape;

import androidx.compose.ui.graphics.Shape;

public class RoundedShape extends shapes.RoundedShape {
    public RoundedShape(Shape real) {
        super(real);
    }
}
