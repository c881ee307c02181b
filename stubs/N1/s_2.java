// Shim: the decompiled code's name for androidx.work.impl.WorkManagerImpl, wrapping the real instance.
package N1;

import android.content.Context;
import androidx.work.impl.WorkManagerImpl;

public final class s_2 {
    public final WorkManagerImpl real;
    /** mWorkTaskExecutor */
    public final Y1.a_2 j;

    private s_2(WorkManagerImpl real) {
        this.real = real;
        this.j = new Y1.a_2(real.getWorkTaskExecutor());
    }

    /** WorkManagerImpl.getInstance(context) */
    public static s_2 X(Context context) {
        return new s_2(WorkManagerImpl.getInstance(context));
    }
}
