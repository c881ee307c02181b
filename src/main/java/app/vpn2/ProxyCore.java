/*
 * The four proxy cores a connection can run on, one constant each.
 */
package app.vpn2;

public enum ProxyCore {
    XRAY,
    AWG,
    CYRITIA,
    BELLEDOR
}
