/*
 * Base for a VPN service that owns a lazily created Hilt component manager and, at creation,
 * assigns the bypass resolver from the application component. componentManager builds the manager
 * once under a lock, generatedComponent reads the component through it, and onCreate injects
 * before the platform's own creation steps.
 */
package app.vpn2;

import android.net.VpnService;

import app.di.ServiceComponentImpl;
import bypass.BypassResolver;
import com.drarirel.app.vpn.CyritiaVpnService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Внедряемый сервис VPN
 */
public abstract class InjectableVpnService extends VpnService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock is seen fully by threads that skip the
     * lock.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Not final, so a subclass can supply its own manager. It is called only from inside the lock,
     * once per instance.
     */
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check under the lock stops two racing threads from each creating a
                // manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call does nothing.
            injected = true;
            // The casts require the generated component to be ServiceComponentImpl and this
            // instance to be CyritiaVpnService; anything else throws ClassCastException.
            VpnServiceComponent component = (VpnServiceComponent) generatedComponent();
            ((CyritiaVpnService) UnsafeCasts.unsafeCast(this)).bypassResolver =
                    (BypassResolver) ((ServiceComponentImpl) component).applicationComponent.bypassResolverProvider.get();
        }
    }

    @Override
    public void onCreate() {
        // Injection precedes super.onCreate(), so bypassResolver is set before VpnService's own
        // creation runs.
        inject();
        super.onCreate();
    }
}
