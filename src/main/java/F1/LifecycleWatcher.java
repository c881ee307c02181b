package F1;

import androidx.lifecycle.LifecycleEventObserver;

/** The screens' lifecycle observer (app.observer.LifecycleObserverLambda), as the code removes it. */
public interface LifecycleWatcher extends LifecycleEventObserver {
}
