/*
 * Hilt support for the VPN service. componentManager creates one ServiceComponentManager per
 * instance on first use, and generatedComponent returns its component. onCreate reaches the
 * application component through it and fills bypassResolver and config before VpnService.onCreate.
 */
package app.belledor;

import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;
import app.embedded.ConfigWarmer;
import bypass.BypassResolver;

import android.net.VpnService;

import com.drarirel.app.belledor.BelleDorVpnService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BelleDorVpnService: it builds the service component lazily and fills the injected fields
 * before the platform onCreate runs.
 */
public abstract class HiltVpnService extends VpnService implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first read in componentManager sees a fully published reference
     * written by another thread.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (this.componentManager == null) {
            // The second null test under componentManagerLock stops two racing threads from
            // creating two managers.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }

        // Non-null on every path through the checks above.
        return componentManager;
    }

    @Override
    public final void onCreate() {
        // The flag makes any repeated onCreate skip injection but still reach super.onCreate().
        if (!this.injected) {
            this.injected = true;
            BelleDorServiceComponent component = (BelleDorServiceComponent) this.generatedComponent();
            // The explicit cast assumes BelleDorVpnService is the only subclass. Any other subclass
            // fails here with ClassCastException.
            BelleDorVpnService service = (BelleDorVpnService) UnsafeCasts.unsafeCast(this);

            // Assumes the generated component is a ServiceComponentImpl; both providers are
            // reached through its applicationComponent.
            ServiceComponentImpl serviceComponent = (ServiceComponentImpl) component;
            ApplicationComponentImpl applicationComponent = serviceComponent.applicationComponent;

            service.bypassResolver = (BypassResolver) applicationComponent.bypassResolverProvider.get();
            service.config = (ConfigWarmer) applicationComponent.configWarmerProvider.get();
        }

        super.onCreate();
    }
}
