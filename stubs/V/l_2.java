// Shim: the decompiled code's name for Modifier.Companion; a is the empty modifier (a wrapper of this type, as the code types its variables V.l_2).
package V;

import androidx.compose.ui.Modifier;

public final class l_2 extends o_2 {
    public static final l_2 a = new l_2();

    private l_2() {
        super(Modifier.Companion);
    }
}
