/*
 * Holds a promo outcome: a success flag with a plan and expiry, or an error text. Any of the three
 * strings may be null, and value equality and hashing cover all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class PromoResponse {
    public final String error;
    public final String expiresAt;
    public final String plan;
    public final boolean success;

    /**
     * Parameters come as plan, expiresAt, error, success, unlike the field order, so callers must
     * pass success last.
     */
    public PromoResponse(String plan, String expiresAt, String error, boolean success) {
        this.success = success;
        this.plan = plan;
        this.expiresAt = expiresAt;
        this.error = error;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoResponse)) {
            return false;
        }
        PromoResponse promoResponse = (PromoResponse) obj;
        if (this.success != promoResponse.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, promoResponse.plan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, promoResponse.expiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, promoResponse.error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Null strings add 0. With success true and every string null: 1231 * 31 = 38161, then
        // 1182991, then 36672721, which is returned as is.
        int hash = Boolean.hashCode(this.success) * 31;
        String plan = this.plan;
        int withPlan = (hash + (plan == null ? 0 : plan.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        int withExpiresAt = (withPlan + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String error = this.error;
        return withExpiresAt + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        return "PromoResponse(success=" + this.success + ", plan=" + this.plan + ", expiresAt=" + this.expiresAt + ", error=" + this.error + ")";
    }
}
