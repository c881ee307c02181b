/*
 * Base for the Xray VPN service. It holds a lazily built Hilt component manager and, once per
 * instance, injects the bypass resolver and notification preferences from the application
 * component reached through the generated service component.
 */
package app.vpn2;

import android.net.VpnService;

import app.embedded.NotificationPrefs;
import app.di.ApplicationComponentImpl;
import app.di.ServiceComponentImpl;
import bypass.BypassResolver;
import com.drarirel.app.vpn.XrayVpnService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Внедряемый сервис Xray
 */
public abstract class InjectableXrayService extends VpnService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check under the lock stops two threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a second call returns at once.
            injected = true;
            // These casts throw ClassCastException unless the generated component is a
            // ServiceComponentImpl and this object is an XrayVpnService.
            XrayServiceComponent component = (XrayServiceComponent) generatedComponent();
            XrayVpnService service = (XrayVpnService) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl applicationComponent = ((ServiceComponentImpl) component).applicationComponent;
            service.bypassResolver = (BypassResolver) applicationComponent.bypassResolverProvider.get();
            service.notificationPrefs = (NotificationPrefs) applicationComponent.notificationPrefsProvider.get();
        }
    }

    @Override
    public void onCreate() {
        // Injection precedes super.onCreate(), so both fields are set before VpnService's own
        // creation runs.
        inject();
        super.onCreate();
    }
}
