// Shim: the decompiled code's name for Play services' OnCompleteListener; onComplete hands the task on to onSuccess, wrapped.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface TaskListener extends OnCompleteListener {
    void onSuccess(TaskResult task);

    @Override
    default void onComplete(Task task) {
        onSuccess(new TaskResult(task));
    }
}
