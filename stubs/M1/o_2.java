// Shim: the decompiled code's name for androidx.work.ListenableWorker.Result; a() is success().
package M1;

import androidx.work.ListenableWorker;

public final class o_2 {
    private o_2() {
    }

    /** Result.success() */
    public static ListenableWorker.Result a() {
        return ListenableWorker.Result.success();
    }
}
