// Shim: the decompiled code's name for Arrangement.HorizontalOrVertical; a wrapper around a real arrangement.
package r;

import androidx.compose.foundation.layout.Arrangement;

/** Also wraps the plain Horizontal and Vertical arrangements of r.l_2 (only the matching side is asked for). */
public class g_2 implements d_2, f_2 {
    public final Object real;

    public g_2(Object real) {
        this.real = real;
    }

    @Override
    public Arrangement.Horizontal horizontal() {
        return (Arrangement.Horizontal) real;
    }

    @Override
    public Arrangement.Vertical vertical() {
        return (Arrangement.Vertical) real;
    }
}
