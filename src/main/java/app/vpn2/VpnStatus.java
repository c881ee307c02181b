package app.vpn2;

/**
 * Status of the connect engine: Idle, Connecting, Verifying, SwitchingServer, Connected or Failed.
 */
public abstract class VpnStatus {
}
