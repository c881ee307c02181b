// Shim: the decompiled code's name for androidx.compose.ui.layout.LayoutCoordinatesKt; each member hands on to it.
package s0;

import androidx.compose.ui.layout.LayoutCoordinatesKt;

public final class T_2 {
    private T_2() {
    }

    /** boundsInRoot(coordinates). */
    public static b0.d_2 e(p_2 coordinates) {
        return new b0.d_2(LayoutCoordinatesKt.boundsInRoot(coordinates.real));
    }
}
