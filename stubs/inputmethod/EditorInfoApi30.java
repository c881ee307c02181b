// Shim: the decompiled code's name for androidx.core.view.inputmethod.EditorInfoCompat Api30Impl; hands on to the platform setter as it does.
package inputmethod;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoApi30 {
    private EditorInfoApi30() {}

    public static void setInitialSurroundingText(EditorInfo info, CharSequence text) {
        info.setInitialSurroundingText(text);
    }
}
