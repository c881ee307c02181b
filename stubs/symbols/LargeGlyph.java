// Shim: the decompiled code's copy of a material-icons getter (the subscription-active icon, large); build hands on to Icons.Outlined.CheckCircle.
package symbols;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.CheckCircleKt;

public final class LargeGlyph {
    private LargeGlyph() {
    }

    /** The icon (which icon is read from its use, not certain). */
    public static vector.VectorImage build() {
        return new vector.VectorImage(CheckCircleKt.getCheckCircle(Icons.Outlined.INSTANCE));
    }
}
