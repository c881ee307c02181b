// Shim: the decompiled code's copy of a material-icons getter (the subscription card's icon); icon hands on to Icons.Filled.Star.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;

public final class AppIcons {
    private AppIcons() {
    }

    public static vector.VectorImage icon() {
        return new vector.VectorImage(StarKt.getStar(Icons.Filled.INSTANCE));
    }
}
