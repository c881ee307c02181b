// Shim: the decompiled code's name for the Arrangement object; its getters as static fields (wrappers of r.g_2).
package layouts;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final r.g_2 START = new r.g_2(Arrangement.INSTANCE.getStart());
    public static final r.g_2 HORIZONTAL_START = START;
    public static final r.g_2 TOP = new r.g_2(Arrangement.INSTANCE.getTop());
    public static final r.g_2 VERTICAL_TOP = TOP;
    public static final r.g_2 VERTICAL_CENTER = new r.g_2(Arrangement.INSTANCE.getCenter());

    private Arrangements() {
    }
}
