// Shim: the decompiled code's SizeKt with its real member names (the real ones are mangled or private); each hands on to the c_2 shim.
package app.layout;

import androidx.compose.ui.Modifier;

public final class SizeKt {
    /** Modifier.fillMaxSize() */
    public static final V.FillElement FillWholeMaxSize = androidx.compose.foundation.layout.c_2.c;

    private SizeKt() {
    }

    /** height(dp) */
    public static V.o_2 height(Modifier modifier, float height) {
        return androidx.compose.foundation.layout.c_2.d(modifier, height);
    }

    /** size(dp) */
    public static V.o_2 size(Modifier modifier, float size) {
        return androidx.compose.foundation.layout.c_2.j(modifier, size);
    }
}
