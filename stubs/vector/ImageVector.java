// Shim: the decompiled code's name for Compose ImageVector (a final class); a wrapper around the real one.
package vector;

/** Aliases of this type are its subclasses (VectorIcon, then VectorImage, which the builders make). */
public class ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    protected ImageVector(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    /** The real vector behind a wrapper, or the value itself when it is a real vector. */
    public static androidx.compose.ui.graphics.vector.ImageVector unwrap(Object icon) {
        return icon instanceof ImageVector ? ((ImageVector) icon).real : (androidx.compose.ui.graphics.vector.ImageVector) icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageVector && ((ImageVector) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
