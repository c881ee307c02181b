package app.vpn2;

/**
 * Entry point through which CyritiaVpnService is injected (InjectableVpnService). It declares
 * nothing; ServiceComponentImpl implements it.
 */
public interface VpnServiceComponent {
}
