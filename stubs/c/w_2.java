// Shim: the decompiled code's name for androidx.activity.OnBackPressedCallback; a() is
// handleOnBackPressed.
package c;

import androidx.activity.OnBackPressedCallback;

public abstract class w_2 extends OnBackPressedCallback {
    /** isEnabled as the code last wrote it */
    public boolean a;

    public w_2(boolean enabled) {
        super(enabled);
        this.a = enabled;
    }

    /** handleOnBackPressed() */
    public abstract void a();

    @Override
    public final void handleOnBackPressed() {
        a();
    }
}
