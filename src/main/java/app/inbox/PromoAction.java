/*
 * Holds a promo code that matched ActionParser.PROMO_CODE_PATTERN: 2 to 40 letters, digits,
 * underscores or hyphens. Equality and hashing compare the exact code, so "ab" and "AB" are
 * different actions.
 */
package app.inbox;

import kotlin.jvm.internal.Intrinsics;
import common.AppLog;

/** "promo:<code>" action; code matches ActionParser.PROMO_CODE_PATTERN. */
public final class PromoAction implements InboxAction {
    public final String code;

    public PromoAction(String code) {
        this.code = code;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PromoAction)) return false;
        PromoAction that = (PromoAction) other;
        if (!Intrinsics.areEqual(this.code, that.code)) return false;
        return true;
    }

    public final int hashCode() {
        return this.code.hashCode();
    }

    public final String toString() {
        return AppLog.build(new StringBuilder("Promo(code="), this.code, ")");
    }
}
