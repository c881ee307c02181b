// Shim: another name the decompiled code uses for Compose ImageVector (vector.ImageVector); the last alias, so the builders make this class.
package vector;

public class VectorImage extends VectorIcon {
    public VectorImage(androidx.compose.ui.graphics.vector.ImageVector real) {
        super(real);
    }
}
