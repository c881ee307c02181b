package app.home;

import F1.LifecycleWatcher;
import J.DisposableHandle;
import androidx.lifecycle.LifecycleOwner;

/**
 * One disposable type serves many effects. caseId picks which registration dispose undoes.
 */
public final class CleanupTask implements DisposableHandle {
    public final int caseId;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types the chosen case casts them to. A mismatch fails with
     * ClassCastException at dispose, not here.
     */
    public CleanupTask(Object target, int slot, Object argument) {
        this.caseId = slot;
        this.target = target;
        this.argument = argument;
    }

    // each case undoes one registration when its effect leaves the composition
    @Override
    public final void dispose() {
        Object controller = this.target;
        Object policy = this.argument;
        switch (this.caseId) {
            case 0:
                ((LifecycleOwner) controller).getLifecycle().removeObserver((LifecycleWatcher) policy);
                break;
            case 1:
                ((LifecycleOwner) controller).getLifecycle().removeObserver((LifecycleWatcher) policy);
                break;
            case 2:
                ((LifecycleOwner) controller).getLifecycle().removeObserver((LifecycleWatcher) policy);
                break;
            // Cases 3 and above are Compose's own onDispose lambdas that R8 merged in; they stay in
            // src/main/r8-merged, out of the build, and the build takes Compose's own.
            default:
                throw new IllegalArgumentException("case " + this.caseId);
        }
    }
}
