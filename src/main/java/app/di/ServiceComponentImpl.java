/*
 * Service-level component that stands for the three app service component interfaces and Hilt's
 * ServiceComponent. It holds only the application component it was created from.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.belledor.BelleDorServiceComponent;
import app.vpn2.VpnServiceComponent;
import app.vpn2.XrayServiceComponent;

public final class ServiceComponentImpl implements BelleDorServiceComponent, VpnServiceComponent, XrayServiceComponent, ServiceComponent, GeneratedComponent {
    public final ApplicationComponentImpl applicationComponent;

    public ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
        this.applicationComponent = applicationComponentImpl;
    }
}
