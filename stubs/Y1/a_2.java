// Shim: the decompiled code's name for androidx.work.impl.utils.taskexecutor.TaskExecutor; a(runnable)
// is executeOnTaskThread.
package Y1;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class a_2 {
    private final TaskExecutor real;

    public a_2(TaskExecutor real) {
        this.real = real;
    }

    /** executeOnTaskThread(runnable) */
    public final void a(Runnable runnable) {
        real.executeOnTaskThread(runnable);
    }
}
