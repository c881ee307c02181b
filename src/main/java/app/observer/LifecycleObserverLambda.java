package app.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.home.HomeViewModel;
import app.subscription.DevicesViewModel;
import app.subscription.SubscriptionViewModel;

import F1.LifecycleWatcher;

/**
 * A screen's lifecycle observer: each time the screen comes back to the foreground (ON_RESUME)
 * its view model reloads what may have changed meanwhile. kind 1 is the home screen (server
 * list), 2 the subscription screen, 3 the devices card. RegionStatus registers it and CleanupTask
 * removes it.
 */
public final class LifecycleObserverLambda implements LifecycleWatcher {
    public final int kind;
    public final Object viewModel;

    public LifecycleObserverLambda(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        switch (this.kind) {
            case 1:
                ((HomeViewModel) this.viewModel).onRefreshServersRequested();
                return;
            case 2:
                ((SubscriptionViewModel) this.viewModel).refresh(false);
                return;
            default:
                ((DevicesViewModel) this.viewModel).refresh();
                return;
        }
    }
}
