// Shim: the decompiled code's name for androidx.activity.result.ActivityResultLauncher (the delegate of
// Compose's managed launcher); H(input) is launch.
package f;

import androidx.activity.result.ActivityResultLauncher;

public final class g_2 extends d.i_2 {
    public g_2(ActivityResultLauncher real) {
        super(real);
    }
}
