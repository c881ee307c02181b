// Shim: another name the decompiled code uses for RectangleShapeKt; RECTANGLE is RectangleShape (the w.d_2 wrapper, also an androidx.lifecycle.T_2).
package graphics;

public final class Shapes {
    public static final w.d_2 RECTANGLE = app.compose.graphics.L_2.a;

    private Shapes() {
    }
}
