/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package app.vpn2;

public interface RouteMarker {
}
