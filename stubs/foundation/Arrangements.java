// Shim: the decompiled code's name for the Arrangement object; its getters as static fields (wrappers of r.g_2).
package foundation;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final r.g_2 top = new r.g_2(Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
