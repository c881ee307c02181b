// Shim: another name the decompiled code uses for RoundedCornerShapeKt: circle is CircleShape, rounded(dp) RoundedCornerShape(dp.dp), as w.e_2.
package app.shape;

public final class Shapes {
    public static final RoundedShape circle = new RoundedShape(w.e_2.a.real);

    private Shapes() {
    }

    public static RoundedShape rounded(float size) {
        return new RoundedShape(w.e_2.b(size).real);
    }
}
