// Shim: the decompiled code's name for Compose's DialogProperties; (mask, flag) is the synthetic constructor with its dropped
// arguments: mask bit 4 leaves usePlatformDefaultWidth at its default, flag is dismissOnBackPress and dismissOnClickOutside.
package app.overlay;

import androidx.compose.ui.window.DialogProperties;

public final class OverlayFlags {
    public final DialogProperties real;

    public OverlayFlags(int mask, boolean flag) {
        this.real = new DialogProperties(flag, flag, true);
    }
}
