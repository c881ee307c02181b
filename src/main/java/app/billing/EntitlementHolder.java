package app.billing;

public final class EntitlementHolder {
    public final EntitlementStore store;

    /**
     * Holds one EntitlementStore; the reference never changes after construction.
     */
    public EntitlementHolder(EntitlementStore store) { this.store = store; }
}
