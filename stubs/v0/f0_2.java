// Shim: the decompiled code's name for Compose ui's ClipboardManager (a platform interface); a wrapper around the real one.
package v0;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class f0_2 {
    public final ClipboardManager real;

    public f0_2(ClipboardManager real) {
        this.real = real;
    }

    /** setText(AnnotatedString(text)) */
    public void setText(String text) {
        real.setText(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    }
}
