// Shim: the decompiled code's name for material3 ButtonColors; a wrapper around the real colours.
package G;

import androidx.compose.material3.ButtonColors;

public final class o_2 {
    public final ButtonColors real;

    public o_2(ButtonColors real) {
        this.real = real;
    }
}
