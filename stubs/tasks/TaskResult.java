// Shim: the decompiled code's name for Play services' Task as a completed task is read (exception, cancelled, value); a wrapper.
package tasks;

import com.google.android.gms.tasks.Task;

public final class TaskResult {
    public final Task real;
    public final boolean cancelled;

    public TaskResult(Task real) {
        this.real = real;
        this.cancelled = real.isCanceled();
    }

    public Exception getException() {
        return real.getException();
    }

    public Object getValue() {
        return real.getResult();
    }
}
