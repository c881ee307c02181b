/*
 * PaymentResult carrying a PaymentStatus reason; equality compares that reason by reference and
 * hashing delegates to it.
 */
package app.api;

import app.billing.PaymentStatus;

public final class Refused implements PaymentResult {
    public final PaymentStatus reason;

    public Refused(PaymentStatus paymentStatus) {
        this.reason = paymentStatus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Refused) && this.reason == ((Refused) other).reason;
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced here, so hashing needs it non-null.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Refused(reason=" + this.reason + ")";
    }
}
