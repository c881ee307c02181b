// Shim: another name the decompiled code uses for material3 ButtonColors; a wrapper around the real colours.
package app.material;

import androidx.compose.material3.ButtonColors;

public final class DefaultButtonColors {
    public final ButtonColors real;

    public DefaultButtonColors(ButtonColors real) {
        this.real = real;
    }
}
