// Shim: the decompiled code's name for ContentScale; a wrapper around the real scale.
package s0;

import androidx.compose.ui.layout.ContentScale;

public class I_2 {
    public final ContentScale real;

    public I_2(ContentScale real) {
        this.real = real;
    }
}
