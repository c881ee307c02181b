// Shim: the decompiled code's name for ContentScale.Companion; a is Crop (read from its use: a fixed-height banner image).
package s0;

import androidx.compose.ui.layout.ContentScale;

public final class i_2 {
    public static final I_2 a = new I_2(ContentScale.Companion.getCrop());

    private i_2() {
    }
}
