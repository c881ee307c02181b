// Shim: the decompiled code's name for RoundedCornerShapeKt; rounded(dp) is RoundedCornerShape(dp.dp).
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    /** RoundedCornerShape(size.dp). */
    public static RoundedShape rounded(float size) {
        return new RoundedShape(w.e_2.b(size).real);
    }
}
