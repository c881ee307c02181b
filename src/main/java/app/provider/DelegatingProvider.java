/*
 * Forwards get() to a volatile delegate that may start as the UNINITIALIZED placeholder.
 * addListener gives a listener the delegate at once when a real one is set. Otherwise it chains
 * the listener onto the listeners field under the object lock.
 */
package app.provider;

import app.callback.Provider;

import app.callback.ResultListener;

import base.DefaultListener;

import chain.ChainedListener;

public final class DelegatingProvider implements Provider {
    public static final DefaultListener INITIAL_CAPACITY = new DefaultListener(12);
    public static final ActivationStatus UNINITIALIZED = new ActivationStatus(1);
    public ResultListener listeners;
    public volatile Provider delegate;

    public DelegatingProvider(DefaultListener defaultListener, Provider provider) {
        this.listeners = defaultListener;
        this.delegate = provider;
    }

    public final void addListener(ResultListener resultListener) {
        Provider provider = this.delegate;
        ActivationStatus activationStatus = UNINITIALIZED;
        Provider provider2;
        // Fast path reads the volatile delegate without locking.
        if (provider != activationStatus) {
            resultListener.onResult(provider);
            return;
        }
        synchronized (this) {
            provider = this.delegate;
            // Rechecks under the lock, because the delegate may have changed since the unlocked
            // read.
            if (provider != activationStatus) {
                provider2 = provider;
            } else {
                provider2 = null;
                this.listeners = new ChainedListener(this.listeners, 1, resultListener);
            }
        }
        // The listener is called outside the lock, so its code never runs while this object is
        // held.
        if (provider2 != null) {
            resultListener.onResult(provider);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
