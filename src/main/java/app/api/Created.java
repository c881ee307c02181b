/*
 * Wraps one PlategaPaymentResponse as a PaymentResult; equality, hashing and printing all delegate
 * to that response.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class Created implements PaymentResult {
    public final PlategaPaymentResponse payment;

    public Created(PlategaPaymentResponse cachePutRef) {
        this.payment = cachePutRef;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Created) && Intrinsics.areEqual(this.payment, ((Created) other).payment);
    }

    @Override
    public final int hashCode() {
        // Dereferences payment directly, so hashing needs a non-null payment even though equals
        // compares it null-safely.
        return this.payment.hashCode();
    }

    @Override
    public final String toString() {
        return "Created(payment=" + this.payment + ")";
    }
}
