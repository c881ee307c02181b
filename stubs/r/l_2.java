// Shim: the decompiled code's name for the Arrangement object; its getters as static fields.
package r;

import androidx.compose.foundation.layout.Arrangement;

public final class l_2 {
    public static final d_2 a = new g_2(Arrangement.INSTANCE.getStart());
    public static final f_2 c = new g_2(Arrangement.INSTANCE.getTop());
    public static final g_2 d = new g_2(Arrangement.INSTANCE.getCenter());
    public static final g_2 e = new g_2(Arrangement.INSTANCE.getSpaceBetween());

    private l_2() {
    }
}
