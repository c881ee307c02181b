/*
 * Wraps an EntitlementStore and defines no region logic of its own.
 */
package app.billing;

public final class IpRegionSource {
    public final EntitlementStore store;

    public IpRegionSource(EntitlementStore store) { this.store = store; }
}
