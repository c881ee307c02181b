// R8 outline helpers under another name: the app's Compose outlines A.k_2.o and A.k_2.f; each hands on to it.
package app.helpers;

import androidx.compose.ui.Modifier;

public final class Strings {
    private Strings() {
    }

    public static void emitContent(int changed, Object content, J.o_2 composer, boolean node) {
        A.k_2.o(changed, content, composer, node);
    }

    public static String spacedString(Modifier modifier, float dp, J.o_2 composer, int id, J.o_2 composer2) {
        return A.k_2.f(modifier, dp, composer, id, composer2);
    }
}
