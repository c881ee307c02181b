// Shim: the decompiled code's name for material3 RadioButtonColors; the four colours as fields, the real colours on demand.
package G;

import androidx.compose.material3.RadioButtonColors;

public final class w0 {
    public final long a;
    public final long b;
    public final long c_3;
    public final long d;

    public w0(long selected, long unselected, long disabledSelected, long disabledUnselected) {
        this.a = selected;
        this.b = unselected;
        this.c_3 = disabledSelected;
        this.d = disabledUnselected;
    }

    public RadioButtonColors real() {
        return MaterialKt.radioButtonColors(a, b, c_3, d);
    }
}
