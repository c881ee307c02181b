/*
 * Three connection states; SurfaceState carries one as its status.
 */
package app.vpn2;

public enum ConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED
}
