package app.vpn2;

/**
 * Entry point through which XrayVpnService is injected (InjectableXrayService). It declares
 * nothing; ServiceComponentImpl implements it.
 */
public interface XrayServiceComponent {
}
