/*
 * Subscription event carrying a non-null plan string. Two events are equal exactly when their
 * plans are equal, and the hash and text form come from the plan alone.
 */
package app.subscription;

import c.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchPlay implements SubscriptionEvent {
    public final String plan;

    public LaunchPlay(String plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.plan = plan;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof LaunchPlay) && Intrinsics.areEqual(this.plan, ((LaunchPlay) other).plan);
    }

    public int hashCode() {
        return this.plan.hashCode();
    }

    public String toString() {
        return AppLog.appendStrings(new StringBuilder("LaunchPlay(plan="), this.plan, ")");
    }
}
