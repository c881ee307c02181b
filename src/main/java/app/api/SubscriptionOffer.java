/*
 * Value type for an offer: a plan name, two integer prices and a long untilMs, compared, hashed
 * and printed over all four fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOffer {
    public final String plan;
    public final int priceRub;
    public final int regularPriceRub;
    public final long untilMs;

    /**
     * The constructor takes plan last although plan comes first in equals, hashCode and toString;
     * pass arguments in constructor order.
     */
    public SubscriptionOffer(int priceRub, int regularPriceRub, long untilMs, String plan) {
        this.plan = plan;
        this.priceRub = priceRub;
        this.regularPriceRub = regularPriceRub;
        this.untilMs = untilMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscriptionOffer)) {
            return false;
        }
        SubscriptionOffer subscriptionOffer = (SubscriptionOffer) other;
        return Intrinsics.areEqual(this.plan, subscriptionOffer.plan) && this.priceRub == subscriptionOffer.priceRub && this.regularPriceRub == subscriptionOffer.regularPriceRub && this.untilMs == subscriptionOffer.untilMs;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced, so it must be non-null; example: plan "a" (hash 97), prices 100
        // and 200, untilMs 0 give ((100 + 97 * 31) * 31 + 200) * 31 + 0 = 2992027.
        int hash = (Integer.hashCode(this.priceRub) + this.plan.hashCode() * 31) * 31;
        return Long.hashCode(this.untilMs) + (Integer.hashCode(this.regularPriceRub) + hash) * 31;
    }

    @Override
    public final String toString() {
        return "SubscriptionOffer(plan=" + this.plan + ", priceRub=" + this.priceRub + ", regularPriceRub=" + this.regularPriceRub + ", untilMs=" + this.untilMs + ")";
    }
}
