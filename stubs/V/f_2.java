// Shim: the decompiled code's name for Alignment.Vertical; a wrapper around the real one.
package V;

import androidx.compose.ui.Alignment;

public class f_2 {
    public final Alignment.Vertical real;

    public f_2(Alignment.Vertical real) {
        this.real = real;
    }
}
