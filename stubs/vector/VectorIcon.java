// Shim: another name the decompiled code uses for Compose ImageVector (vector.ImageVector).
package vector;

/** The next alias is vector.VectorImage. */
public class VectorIcon extends ImageVector {
    protected VectorIcon(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
