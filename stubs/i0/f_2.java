// Shim: the decompiled code's name for ImageVector (a final class); a wrapper around the real vector (G.Q_2 unwraps it for Icon).
package i0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class f_2 {
    public final ImageVector real;

    public f_2(ImageVector real) {
        this.real = real;
    }

    /** The real vector behind a wrapper, or the value itself. */
    public static ImageVector unwrap(Object icon) {
        return icon instanceof f_2 ? ((f_2) icon).real : (ImageVector) icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
