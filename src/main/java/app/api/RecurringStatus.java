/*
 * Snapshot of a recurring subscription: its SubscriptionState, plan, amount, next charge, access
 * end and whether it is cancellable. Only state is null-checked on construction. equals and
 * hashCode visit the six fields in the same order.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class RecurringStatus {
    public final double amount;
    public final String accessUntil;
    public final boolean cancellable;
    public final String nextChargeAt;
    public final String plan;
    public final SubscriptionState state;

    public RecurringStatus(SubscriptionState state, String plan, double amount, String nextChargeAt, String accessUntil, boolean cancellable) {
        // state is required because hashCode calls state.hashCode() without a null guard, unlike
        // the nullable strings.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.plan = plan;
        this.amount = amount;
        this.nextChargeAt = nextChargeAt;
        this.accessUntil = accessUntil;
        this.cancellable = cancellable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringStatus)) {
            return false;
        }
        RecurringStatus recurringStatus = (RecurringStatus) obj;
        // Enum constants are singletons, so identity comparison is enough here.
        if (this.state != recurringStatus.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, recurringStatus.plan)) {
            return false;
        }
        // Double.compare treats two NaN amounts as equal and 0.0 as different from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.amount, recurringStatus.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextChargeAt, recurringStatus.nextChargeAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessUntil, recurringStatus.accessUntil)) {
            return false;
        }
        return this.cancellable == recurringStatus.cancellable;
    }

    public int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        String plan = this.plan;
        int withPlan = (hashCode + (plan == null ? 0 : plan.hashCode())) * 31;
        int withAmount = (Double.hashCode(this.amount) + withPlan) * 31;
        String nextChargeAt = this.nextChargeAt;
        int withNextChargeAt = (withAmount + (nextChargeAt == null ? 0 : nextChargeAt.hashCode())) * 31;
        String accessUntil = this.accessUntil;
        // The cancellable flag is added last, with no further multiply by 31.
        return Boolean.hashCode(this.cancellable) + ((withNextChargeAt + (accessUntil != null ? accessUntil.hashCode() : 0)) * 31);
    }

    public String toString() {
        return "RecurringStatus(state=" + this.state + ", plan=" + this.plan + ", amount=" + this.amount + ", nextChargeAt=" + this.nextChargeAt + ", accessUntil=" + this.accessUntil + ", cancellable=" + this.cancellable + ")";
    }
}
