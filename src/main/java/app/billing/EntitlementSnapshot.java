/*
 * Immutable view of the stored entitlement: the resolved state, the expiry in epoch milliseconds,
 * whether a server sync has ever happened, and the plan name. EntitlementStore builds one after
 * each write and publishes it through its state flow.
 */
package app.billing;

import util.AppLog;

public final class EntitlementSnapshot {
    public final EntitlementState state;
    public final long expiresAtMs;
    public final boolean synced;
    public final String plan;

    public EntitlementSnapshot(EntitlementState state, long expiresAtMs, boolean synced, String plan) {
        this.state = state;
        this.expiresAtMs = expiresAtMs;
        this.synced = synced;
        this.plan = plan;
    }

    // The values under the names the paywall reads.
    public EntitlementState getLiveSource() {
        return state;
    }

    public String getPlanId() {
        return plan;
    }

    public boolean isTrial() {
        return state == EntitlementState.TRIAL;
    }

    /** Whole days until expiry, a started day counting as one; 0 without an expiry or after it. */
    public long getDaysLeft() {
        long left = expiresAtMs - System.currentTimeMillis();
        // For example, 90,000,000 ms left (25 hours) gives (90,000,000 + 86,399,999) / 86,400,000
        // = 2 days, while exactly 86,400,000 ms gives 1.
        return expiresAtMs <= 0L || left <= 0L ? 0L : (left + 86400000L - 1L) / 86400000L;
    }

    /**
     * Compares all four fields, so snapshots rebuilt from unchanged preferences are equal.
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
        return synced == other.synced && java.util.Objects.equals(plan, other.plan);
    }

    @Override
    public final int hashCode() {
        // The plan is left out of the hash but compared in equals; equal snapshots still hash
        // alike.
        int hash = AppLog.addLongHash(state.hashCode() * 31, 31, expiresAtMs);
        return Boolean.hashCode(synced) + hash;
    }

    @Override
    public final String toString() {
        return "EntitlementSnapshot(state=" + state + ", expiresAtMs=" + expiresAtMs + ", synced=" + synced + ")";
    }
}
