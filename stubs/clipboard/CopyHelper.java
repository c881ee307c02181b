// Shim: the decompiled code's name for Compose's ClipboardManager; a wrapper that hands each call on to the real one.
package clipboard;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class CopyHelper implements ClipboardManager {
    public final ClipboardManager real;

    public CopyHelper(ClipboardManager real) {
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
    public boolean hasText() {
        return real.hasText();
    }
}
