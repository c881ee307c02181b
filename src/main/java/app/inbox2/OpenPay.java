/*
 * Promo action carrying a plan string. Equality compares plans null-safely and hashes by the
 * plan's own hash. The string form passes "OpenPay(plan=", the plan and ")" to c.b_2.m.
 */
package app.inbox2;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPay implements PromoAction {
    public final String plan;

    public OpenPay(String plan) {
        this.plan = plan;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPay)) {
            return false;
        }
        return Intrinsics.areEqual(this.plan, ((OpenPay) obj).plan);
    }

    @Override
    public final int hashCode() {
        return this.plan.hashCode();
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("OpenPay(plan="), this.plan, ")");
    }
}
