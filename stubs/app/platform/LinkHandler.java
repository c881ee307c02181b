// Shim: another name the decompiled code uses for Compose's ClipboardManager (LocalClipboardManager); a wrapper that hands each call on to the real one.
package app.platform;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public class LinkHandler implements ClipboardManager {
    public final ClipboardManager real;

    public LinkHandler(ClipboardManager real) {
        this.real = real;
    }

    @Override
    public void setText(AnnotatedString text) {
        real.setText(text);
    }

    @Override
    public AnnotatedString getText() {
        return real.getText();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LinkHandler && ((LinkHandler) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
