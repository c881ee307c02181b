// Shim: another name the decompiled code uses for Compose ImageVector (vector.ImageVector); the builder app.vector.VectorBuilder makes it.
package app.vector;

public class VectorIcon extends vector.VectorImage {
    public VectorIcon(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
