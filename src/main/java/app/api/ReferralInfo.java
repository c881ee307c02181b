/*
 * Referral summary: a code plus counters for invited users, credited users and credited days,
 * compared field by field and hashed in constructor order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;
import mathutil.HashMath;

public final class ReferralInfo {


    public final String code;
    public final int creditedCount;
    public final int creditedDays;
    public final int invitedCount;

    /**
     * Parameter order is code, invitedCount, creditedCount, creditedDays, which differs from the
     * declared field order.
     */
    public ReferralInfo(String code, int invitedCount, int creditedCount, int creditedDays) {
        this.code = code;
        this.invitedCount = invitedCount;
        this.creditedCount = creditedCount;
        this.creditedDays = creditedDays;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralInfo)) {
            return false;
        }
        ReferralInfo referralInfo = (ReferralInfo) obj;
        if (!Intrinsics.areEqual(this.code, referralInfo.code)) {
            return false;
        }
        if (this.invitedCount != referralInfo.invitedCount) {
            return false;
        }
        if (this.creditedCount != referralInfo.creditedCount) {
            return false;
        }
        return this.creditedDays == referralInfo.creditedDays;
    }

    public int hashCode() {
        // Folds code first, then invitedCount and creditedCount through HashMath.combine, and adds
        // creditedDays last. code is dereferenced, so it must be non-null to hash.
        return Integer.hashCode(this.creditedDays) + HashMath.combine(this.creditedCount, HashMath.combine(this.invitedCount, this.code.hashCode() * 31, 31), 31);
    }

    public String toString() {
        return "ReferralInfo(code=" + this.code + ", invitedCount=" + this.invitedCount + ", creditedCount=" + this.creditedCount + ", creditedDays=" + this.creditedDays + ")";
    }
}
