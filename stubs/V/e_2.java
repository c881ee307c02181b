// Shim: the decompiled code's name for Alignment.Horizontal; a wrapper around the real one.
package V;

import androidx.compose.ui.Alignment;

public class e_2 {
    public final Alignment.Horizontal real;

    public e_2(Alignment.Horizontal real) {
        this.real = real;
    }
}
