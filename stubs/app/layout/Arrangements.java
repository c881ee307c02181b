// Shim: another name the decompiled code uses for the Arrangement object; its getters as static fields (r.g_2 wrappers).
package app.layout;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement(Arrangement.INSTANCE.getTop());
    public static final VerticalArrangement center = new VerticalArrangement(Arrangement.INSTANCE.getCenter());
    public static final HorizontalArrangement start = new HorizontalArrangement(Arrangement.INSTANCE.getStart());

    private Arrangements() {
    }
}
