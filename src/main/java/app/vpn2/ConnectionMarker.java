package app.vpn2;

/**
 * Entry point through which code outside the graph (VpnUtil, the keepalive worker, the widget)
 * reaches the connection manager.
 */
public interface ConnectionMarker {
    VpnConnectionManager connectionMarker();
}
