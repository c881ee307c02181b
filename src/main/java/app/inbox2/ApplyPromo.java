/*
 * Value type for a promo action carrying a code string. Two instances are equal when their codes
 * match under a null-safe comparison. The string form passes a builder starting with
 * "ApplyPromo(code=", then the code and ")", to c.b_2.m.
 */
package app.inbox2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyPromo implements PromoAction {
    public final String code;

    public ApplyPromo(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyPromo)) {
            return false;
        }
        return Intrinsics.areEqual(this.code, ((ApplyPromo) obj).code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return c.b_2.m(new StringBuilder("ApplyPromo(code="), this.code, ")");
    }
}
