// Shim: the decompiled code's name for Modifier.Companion; a is the empty modifier.
package V;

import androidx.compose.ui.Modifier;

public final class l_2 {
    public static final o_2 a = o_2.wrap(Modifier.Companion);

    private l_2() {
    }
}
