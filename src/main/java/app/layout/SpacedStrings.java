// R8 outline helpers under another name: the app's Compose outline A.k_2.f (Spacer, then a string); it hands on to it.
package app.layout;

import androidx.compose.ui.Modifier;

public final class SpacedStrings {
    private SpacedStrings() {
    }

    public static String smartDisplayIcon(Modifier modifier, float dp, J.o_2 composer, int id, J.o_2 composer2) {
        return A.k_2.f(modifier, dp, composer, id, composer2);
    }
}
