// Shim: the decompiled code's name for Composer.Companion; a holds the Empty marker (see J.o_2.rememberedValue).
package J;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static final app.runtime.EmptyMarker a = new app.runtime.EmptyMarker(Composer.Companion.getEmpty());

    private k_2() {
    }
}
