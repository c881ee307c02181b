package app.proxy;

/**
 * The local SOCKS port API calls go through while one is running (null when none), and the client
 * HostFallbackRequest built for it: (base client, port, proxied client).
 */
public final class LocalProxy {
    public static volatile Integer socksPort;
    public static volatile v4.m_2 proxiedClient;

    private LocalProxy() {
    }
}
