// Shim: the decompiled code's name for androidx.activity.result.ActivityResult (a final class),
// wrapping the real result.
package f;

import androidx.activity.result.ActivityResult;

public final class a_2 {
    public final ActivityResult real;
    /** resultCode */
    public final int e;

    public a_2(ActivityResult real) {
        this.real = real;
        this.e = real.getResultCode();
    }
}
