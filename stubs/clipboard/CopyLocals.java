// Shim: the decompiled code's name for CompositionLocalsKt's LocalClipboardManager; its value comes back wrapped as a CopyHelper.
package clipboard;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class CopyLocals {
    public static final J.Z0_2 LOCAL_CLIPBOARD = new J.Z0_2(CompositionLocalsKt.getLocalClipboardManager(),
            value -> value == null ? null : new CopyHelper((ClipboardManager) value));

    private CopyLocals() {
    }
}
