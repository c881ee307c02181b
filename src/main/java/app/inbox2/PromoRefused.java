/*
 * Promo result carrying a reason string that may be null. equals compares reasons null-safely, and
 * hashCode handles a null reason.
 */
package app.inbox2;

import kotlin.jvm.internal.Intrinsics;

public final class PromoRefused implements PromoResult {
    public final String reason;

    public PromoRefused(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoRefused)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((PromoRefused) obj).reason);
    }

    @Override
    public final int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, so any two PromoRefused(null) instances are equal and share
        // the same hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("PromoRefused(reason="), this.reason, ")");
    }
}
