// Shim: the decompiled code's name for Compose Alignment; a wrapper around the real one.
package V;

import androidx.compose.ui.Alignment;

public class g_2 {
    public final Alignment real;

    public g_2(Alignment real) {
        this.real = real;
    }
}
