// Shim: the decompiled code's name for a material3 CompositionLocal holder; a is LocalMinimumInteractiveComponentSize.
package G;

import androidx.compose.material3.InteractiveComponentSizeKt;

public final class S_2 {
    public static final J.Z0_2 a = new J.Z0_2(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentSize());

    private S_2() {
    }
}
