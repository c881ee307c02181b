// Shim: the decompiled code's name for Arrangement.Vertical; the wrappers (r.g_2) give the real one.
package r;

import androidx.compose.foundation.layout.Arrangement;

public interface f_2 {
    Arrangement.Vertical vertical();
}
