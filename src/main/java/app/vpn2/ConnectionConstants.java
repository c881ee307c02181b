/*
 * Declares no members; it offers only Java's implicit public no-argument constructor.
 */
package app.vpn2;

public final class ConnectionConstants {
}
