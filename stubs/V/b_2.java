// Shim: the decompiled code's name for Alignment.Companion; its getters as static fields (declaration order).
package V;

import androidx.compose.ui.Alignment;

/**
 * Only eight of Alignment.Companion's alignments are here; BottomEnd and others are absent.
 */
public final class b_2 {
    public static final g_2 e = new g_2(Alignment.Companion.getTopStart());
    public static final g_2 f = new g_2(Alignment.Companion.getTopCenter());
    public static final g_2 i = new g_2(Alignment.Companion.getCenter());
    public static final f_2 n = new f_2(Alignment.Companion.getTop());
    public static final f_2 o = new f_2(Alignment.Companion.getCenterVertically());
    public static final e_2 q = new e_2(Alignment.Companion.getStart());
    public static final e_2 r = new e_2(Alignment.Companion.getCenterHorizontally());
    public static final e_2 s = new e_2(Alignment.Companion.getEnd());

    private b_2() {
    }
}
