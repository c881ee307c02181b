// Shim: the decompiled code's name for material3 ColorScheme; a wrapper with the fields the code reads (a primary, w error).
package G;

import androidx.compose.material3.ColorScheme;

/** P is the code's cache of the default RadioButton colours (kept in the wrapper). */
public final class E {
    public final ColorScheme real;
    public final long a;
    public final long w;
    public w0 P;

    public E(ColorScheme real) {
        this.real = real;
        this.a = MaterialKt.primary(real);
        this.w = MaterialKt.error(real);
    }
}
