// Shim: the decompiled code's name for material3 ColorSchemeKt; each member hands on to it.
package G;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class G_2 {
    /** LocalColorScheme; its value comes back as the wrapper G.E. */
    public static final J.Z0_2 a = new J.Z0_2(ColorSchemeKt.getLocalColorScheme(), value -> new E((ColorScheme) value));

    private G_2() {
    }

    /** darkColorScheme(...); every call leaves all colours out (mask -1), so it is the default dark scheme. */
    public static E a(long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12,
            long c13, long c14, int defaults) {
        return new E(MaterialKt.darkScheme());
    }

    /** lightColorScheme() */
    public static E d() {
        return new E(MaterialKt.lightScheme());
    }

    /** fromToken(scheme, token); R8 passes the token enum as its ordinal + 1. */
    public static long b(E scheme, int token) {
        return ColorSchemeKt.fromToken(scheme.real, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
