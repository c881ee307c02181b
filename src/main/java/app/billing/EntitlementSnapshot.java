package app.billing;

import util.AppLog;

/**
 * Entitlement as read when built; state is computed against the clock at that moment.
 */
public final class EntitlementSnapshot {
    public final EntitlementState state;
    public final long expiresAtMs;
    public final boolean synced;

    public EntitlementSnapshot(EntitlementState state, long expiresAtMs, boolean synced) {
        this.state = state;
        this.expiresAtMs = expiresAtMs;
        this.synced = synced;
    }

    /**
     * Compares all three fields, so snapshots rebuilt from unchanged preferences are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntitlementSnapshot)) {
            return false;
        }
        EntitlementSnapshot other = (EntitlementSnapshot) o;
        if (state != other.state) {
            return false;
        }
        if (expiresAtMs != other.expiresAtMs) {
            return false;
        }
        return synced == other.synced;
    }

    /**
     * state must be non-null. Combines state, expiresAtMs and synced, matching equals.
     */
    @Override
    public final int hashCode() {
        int hash = AppLog.addLongHash(state.hashCode() * 31, 31, expiresAtMs);
        return Boolean.hashCode(synced) + hash;
    }

    @Override
    public final String toString() {
        return "EntitlementSnapshot(state=" + state + ", expiresAtMs=" + expiresAtMs + ", synced=" + synced + ")";
    }
}
