/*
 * Value holding a non-null plan string. Equality, hash and text form depend only on the plan. It
 * is a separate type from LaunchPlay, so the two never compare equal.
 */
package app.subscription;

import c.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchPlayBilling {
    public final String plan;

    public LaunchPlayBilling(String plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LaunchPlayBilling) && Intrinsics.areEqual(this.plan, ((LaunchPlayBilling) other).plan);
    }

    public int hashCode() {
        return this.plan.hashCode();
    }

    public String toString() {
        return AppLog.appendStrings(new StringBuilder("LaunchPlayBilling(plan="), this.plan, ")");
    }
}
