// Shim: the decompiled code's name for material3 IconKt; icon and show are Icon(imageVector, ...) and hand on through G.MaterialKt.
package material;

import androidx.compose.ui.Modifier;

public class ProgressIndicatorHost {
    protected ProgressIndicatorHost() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint); the icon is a real ImageVector or a vector.ImageVector wrapper. */
    public static void icon(Object imageVector, String contentDescription, Modifier modifier, long tint, J.o_2 composer, int changed,
            int defaults) {
        G.MaterialKt.icon(vector.ImageVector.unwrap(imageVector), contentDescription, V.o_2.unwrap(modifier), tint, composer.real, changed,
                defaults);
    }

    public static void show(Object imageVector, String contentDescription, Modifier modifier, long tint, J.o_2 composer, int changed,
            int defaults) {
        icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
