// Shim: the decompiled code's copy of a material-icons getter (the subscription-active icon, small); build hands on to Icons.Filled.CheckCircle.
package glyphs;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;

public final class SmallGlyph {
    private SmallGlyph() {
    }

    /** The icon (which icon is read from its use, not certain). */
    public static vector.VectorImage build() {
        return new vector.VectorImage(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
    }
}
