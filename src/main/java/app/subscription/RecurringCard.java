/*
 * Immutable value for a recurring subscription card. It holds the subscription state, an amount,
 * two optional date strings and four display switches. equals, hashCode and toString cover every
 * field, so two cards built from the same values compare equal and hash alike.
 */
package app.subscription;

import app.api.SubscriptionState;

import c.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringCard {
    /**
     * equals compares amount with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double amount;
    public final boolean homeBanner;
    /**
     * nextChargeAt and accessUntil may be null. equals allows for this, and hashCode counts a null
     * as 0.
     */
    public final String nextChargeAt;
    public final String accessUntil;
    public final boolean showCancel;
    public final boolean showPayOnce;
    public final boolean showResubscribe;
    public final SubscriptionState state;

    /**
     * Only state is checked for null. The constructor takes showResubscribe before showPayOnce and
     * homeBanner last, which differs from the field order.
     */
    public RecurringCard(SubscriptionState state, double amount, String nextChargeAt, String accessUntil, boolean showCancel, boolean showResubscribe, boolean showPayOnce, boolean homeBanner) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.amount = amount;
        this.nextChargeAt = nextChargeAt;
        this.accessUntil = accessUntil;
        this.showCancel = showCancel;
        this.showResubscribe = showResubscribe;
        this.showPayOnce = showPayOnce;
        this.homeBanner = homeBanner;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringCard)) {
            return false;
        }
        RecurringCard recurringCard = (RecurringCard) other;
        // state is compared with !=, which checks identity, not equals.
        if (this.state != recurringCard.state || Double.compare(this.amount, recurringCard.amount) != 0 || !Intrinsics.areEqual(this.nextChargeAt, recurringCard.nextChargeAt) || !Intrinsics.areEqual(this.accessUntil, recurringCard.accessUntil) || this.showCancel != recurringCard.showCancel || this.showResubscribe != recurringCard.showResubscribe || this.showPayOnce != recurringCard.showPayOnce || this.homeBanner != recurringCard.homeBanner) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash runs in the order state, amount, nextChargeAt, accessUntil, showCancel,
        // showResubscribe, showPayOnce, homeBanner, multiplying by 31 between steps. The final
        // homeBanner term is added with no further multiply.
        int hashCode = (Double.hashCode(this.amount) + (this.state.hashCode() * 31)) * 31;
        String str = this.nextChargeAt;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accessUntil;
        return Boolean.hashCode(this.homeBanner) + AppLog.combineBoolean(AppLog.combineBoolean(AppLog.combineBoolean((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.showCancel), 31, this.showResubscribe), 31, this.showPayOnce);
    }

    public String toString() {
        return "RecurringCard(state=" + this.state + ", amount=" + this.amount + ", nextChargeAt=" + this.nextChargeAt + ", accessUntil=" + this.accessUntil + ", showCancel=" + this.showCancel + ", showResubscribe=" + this.showResubscribe + ", showPayOnce=" + this.showPayOnce + ", homeBanner=" + this.homeBanner + ")";
    }
}
