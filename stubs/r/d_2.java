// Shim: the decompiled code's name for Arrangement.Horizontal; the wrappers (r.g_2) give the real one.
package r;

import androidx.compose.foundation.layout.Arrangement;

public interface d_2 {
    Arrangement.Horizontal horizontal();
}
