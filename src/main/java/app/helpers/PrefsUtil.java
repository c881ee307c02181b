// R8 outline helpers under another name: the app's Compose outline A.k_2.f (Spacer, then a string); it hands on to it.
package app.helpers;

import androidx.compose.ui.Modifier;

public final class PrefsUtil {
    private PrefsUtil() {
    }

    public static String spacedString(Modifier modifier, float dp, J.o_2 composer, int id, J.o_2 composer2) {
        return A.k_2.f(modifier, dp, composer, id, composer2);
    }
}
