// Shim: the decompiled code's name for Play services' OnCanceledListener; onCanceled hands on to onFailure.
package tasks;

import com.google.android.gms.tasks.OnCanceledListener;

public interface TaskFailureListener extends OnCanceledListener {
    void onFailure();

    @Override
    default void onCanceled() {
        onFailure();
    }
}
