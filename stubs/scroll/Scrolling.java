// Shim: the decompiled code's name for foundation ScrollKt; each member hands on to it.
package scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class Scrolling {
    private Scrolling() {
    }

    /** verticalScroll(modifier, state) with the other arguments left out. */
    public static V.o_2 vertical(androidx.compose.ui.Modifier modifier, ScrollState state) {
        return V.o_2.wrap(ScrollKt.verticalScroll(V.o_2.unwrap(modifier), state, true, null, false));
    }

    /** rememberScrollState() (initial 0). */
    public static ScrollState rememberState(J.o_2 composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }
}
