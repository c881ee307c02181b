package app.vpn2;

/**
 * The client config builders' common type (TuicConfigBuilder); it declares no members.
 */
public interface ProxyConfigBuilder {
}
