/*
 * Holds the plan name of a pay action, one of the four exact names in ActionParser.PAY_PLANS.
 * Equality and hashing use the plan string alone. hashCode dereferences plan, so a null plan would
 * throw; ActionParser never passes null.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** "pay:<plan>" action; plan is one of ActionParser.PAY_PLANS. */
public final class PayAction implements InboxAction {
    public final String plan;

    public PayAction(String plan) {
        this.plan = plan;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PayAction)) return false;
        PayAction that = (PayAction) other;
        if (!Intrinsics.areEqual(this.plan, that.plan)) return false;
        return true;
    }

    public final int hashCode() {
        return this.plan.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Pay(plan="), this.plan, ")");
    }
}
