// Shim: the decompiled code's name for material3's MinimumInteractiveModifier with its INSTANCE as field a; hands on to the real object.
package G;

import androidx.compose.ui.Modifier;

public final class MinimumInteractiveModifier {
    public static final Modifier a = androidx.compose.material3.MinimumInteractiveModifier.INSTANCE;

    private MinimumInteractiveModifier() {
    }
}
