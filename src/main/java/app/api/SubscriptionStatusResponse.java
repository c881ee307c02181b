/*
 * Holds eight status fields: plan, status, expiresAt, two flags, ipCountry, a nested
 * SubscriptionOffer and protocolLock. Equality, hashing and toString each cover all eight in
 * declaration order, and the offer takes part through SubscriptionOffer's own equals, hashCode and
 * toString.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionStatusResponse {
    public final String plan;
    public final String status;
    public final String expiresAt;
    public final boolean trialUsed;
    public final boolean billingRouterEnabled;
    public final String ipCountry;
    public final SubscriptionOffer offer;
    public final String protocolLock;

    /**
     * Arguments map by position to the fields in declaration order: plan, status, expiresAt,
     * trialUsed, billingRouterEnabled, ipCountry, offer, protocolLock.
     */
    public SubscriptionStatusResponse(String str, String str2, String str3, boolean z2, boolean z3, String str4, SubscriptionOffer subscriptionOffer, String str5) {
        this.plan = str;
        this.status = str2;
        this.expiresAt = str3;
        this.trialUsed = z2;
        this.billingRouterEnabled = z3;
        this.ipCountry = str4;
        this.offer = subscriptionOffer;
        this.protocolLock = str5;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionStatusResponse)) {
            return false;
        }
        SubscriptionStatusResponse subscriptionStatusResponse = (SubscriptionStatusResponse) other;
        // Every field must match; the reference fields go through Intrinsics.areEqual, so two
        // nulls compare equal.
        return Intrinsics.areEqual(this.plan, subscriptionStatusResponse.plan) && Intrinsics.areEqual(this.status, subscriptionStatusResponse.status) && Intrinsics.areEqual(this.expiresAt, subscriptionStatusResponse.expiresAt) && this.trialUsed == subscriptionStatusResponse.trialUsed && this.billingRouterEnabled == subscriptionStatusResponse.billingRouterEnabled && Intrinsics.areEqual(this.ipCountry, subscriptionStatusResponse.ipCountry) && Intrinsics.areEqual(this.offer, subscriptionStatusResponse.offer) && Intrinsics.areEqual(this.protocolLock, subscriptionStatusResponse.protocolLock);
    }

    @Override
    public final int hashCode() {
        // plan and status are dereferenced without null checks, so both must be non-null; the
        // other four reference fields add 0 when null.
        int hash = (this.plan.hashCode() * 31 + this.status.hashCode()) * 31;
        String str = this.expiresAt;
        int hash2 = (((hash + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.trialUsed)) * 31 + Boolean.hashCode(this.billingRouterEnabled)) * 31;
        String str2 = this.ipCountry;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        SubscriptionOffer subscriptionOffer = this.offer;
        // A non-null offer feeds in SubscriptionOffer.hashCode, so offers with equal fields give
        // equal status hashes.
        int hash4 = (hash3 + (subscriptionOffer == null ? 0 : subscriptionOffer.hashCode())) * 31;
        String str3 = this.protocolLock;
        return hash4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Uses the same name=value layout as the other value types here, with null fields printed
        // as null.
        StringBuilder sb = new StringBuilder("SubscriptionStatusResponse(plan=");
        sb.append(this.plan);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", trialUsed=");
        sb.append(this.trialUsed);
        sb.append(", billingRouterEnabled=");
        sb.append(this.billingRouterEnabled);
        sb.append(", ipCountry=");
        sb.append(this.ipCountry);
        sb.append(", offer=");
        sb.append(this.offer);
        sb.append(", protocolLock=");
        sb.append(this.protocolLock);
        sb.append(")");
        return sb.toString();
    }
}
