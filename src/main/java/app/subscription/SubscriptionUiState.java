/*
 * Immutable snapshot of subscription state. It holds premium status, entitlement state and sync
 * flag, plan, expiry time, loading and awaiting-payment flags, an optional message, the promo flag
 * and a map of server prices. equals, hashCode and toString cover all ten fields, so snapshots
 * built from the same values compare equal and hash alike.
 */
package app.subscription;

import A.PrefsUtil;

import app.billing.EntitlementState;

import c.AppLog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SubscriptionUiState {
    public final boolean awaitingPayment;
    public final EntitlementState entitlementState;
    public final boolean entitlementSynced;
    /**
     * Kept as a raw long; nothing here checks its range or converts it.
     */
    public final long expiresAtMs;
    public final boolean isPremium;
    public final boolean loading;
    /**
     * The message is the only reference field allowed to be null. A null entitlementState, plan or
     * serverPrices fails the constructor checks.
     */
    public final String message;
    public final String plan;
    public final boolean promoApplied;
    public final Map serverPrices;

    public SubscriptionUiState(boolean isPremium, EntitlementState entitlementState, boolean entitlementSynced, String plan, long expiresAtMs, boolean loading, String message, boolean promoApplied, boolean awaitingPayment, Map serverPrices) {
        Intrinsics.checkNotNullParameter(entitlementState, "entitlementState");
        Intrinsics.checkNotNullParameter(plan, "plan");
        Intrinsics.checkNotNullParameter(serverPrices, "serverPrices");
        this.isPremium = isPremium;
        this.entitlementState = entitlementState;
        this.entitlementSynced = entitlementSynced;
        this.plan = plan;
        this.expiresAtMs = expiresAtMs;
        this.loading = loading;
        this.message = message;
        this.promoApplied = promoApplied;
        this.awaitingPayment = awaitingPayment;
        this.serverPrices = serverPrices;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionUiState)) {
            return false;
        }
        SubscriptionUiState subscriptionUiState = (SubscriptionUiState) other;
        // entitlementState is compared by identity. serverPrices is compared by Map.equals, so two
        // maps with the same entries match regardless of insertion order.
        if (this.isPremium != subscriptionUiState.isPremium || this.entitlementState != subscriptionUiState.entitlementState || this.entitlementSynced != subscriptionUiState.entitlementSynced || !Intrinsics.areEqual(this.plan, subscriptionUiState.plan) || this.expiresAtMs != subscriptionUiState.expiresAtMs || this.loading != subscriptionUiState.loading || !Intrinsics.areEqual(this.message, subscriptionUiState.message) || this.promoApplied != subscriptionUiState.promoApplied || this.awaitingPayment != subscriptionUiState.awaitingPayment || !Intrinsics.areEqual(this.serverPrices, subscriptionUiState.serverPrices)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int premiumHash = Boolean.hashCode(this.isPremium) * 31;
        // Fields are folded in constructor order, multiplying by 31 at each step, and a null
        // message adds 0.
        int hashCode = AppLog.combineBoolean(AppLog.combineLong(PrefsUtil.combineString(AppLog.combineBoolean((this.entitlementState.hashCode() + premiumHash) * 31, 31, this.entitlementSynced), this.plan, 31), 31, this.expiresAtMs), 31, this.loading);
        String str = this.message;
        int hashCode2 = AppLog.combineBoolean(AppLog.combineBoolean((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.promoApplied), 31, this.awaitingPayment);
        // The hash of serverPrices is added last, with no further multiply by 31.
        return this.serverPrices.hashCode() + hashCode2;
    }

    public String toString() {
        return "SubscriptionUiState(isPremium=" + this.isPremium + ", entitlementState=" + this.entitlementState + ", entitlementSynced=" + this.entitlementSynced + ", plan=" + this.plan + ", expiresAtMs=" + this.expiresAtMs + ", loading=" + this.loading + ", message=" + this.message + ", promoApplied=" + this.promoApplied + ", awaitingPayment=" + this.awaitingPayment + ", serverPrices=" + this.serverPrices + ")";
    }
}
