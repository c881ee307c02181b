// Shim: the decompiled code's name for material3 ButtonDefaults; a is ContentPadding (a static field) and a(...) buttonColors.
package G;

import androidx.compose.foundation.layout.PaddingValues;

public final class p_2 {
    public static final r.K_2 a = new r.K_2(MaterialKt.contentPadding());

    private p_2() {
    }

    /** buttonColors(container, content, disabledContainer, disabledContent); the last int is the $default mask. */
    public static o_2 a(long container, long content, long disabledContainer, long disabledContent, J.o_2 composer, int defaults) {
        return new o_2(MaterialKt.buttonColors(container, content, disabledContainer, disabledContent, defaults, composer.real, 0));
    }
}
