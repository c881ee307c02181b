// Shim: another name the decompiled code uses for RectangleShapeKt; RECTANGLE and rectangle are RectangleShape (w.d_2 wrappers).
package app.compose.graphics;

public final class Shapes {
    public static final w.d_2 RECTANGLE = L_2.a;
    public static final w.d_2 rectangle = L_2.a;

    private Shapes() {
    }
}
