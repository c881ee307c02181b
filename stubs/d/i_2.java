// Shim: the decompiled code's name for androidx.activity.result.ActivityResultLauncher; H(input) is
// launch.
package d;

import androidx.activity.result.ActivityResultLauncher;

public class i_2 {
    public final ActivityResultLauncher real;

    public i_2(ActivityResultLauncher real) {
        this.real = real;
    }

    /** launch(input) */
    public final void H(Object input) {
        real.launch(input);
    }
}
