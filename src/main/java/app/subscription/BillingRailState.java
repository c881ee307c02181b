/*
 * Holds the PaymentProvider rail, a playPrices map and a playAvailable flag, and compares them
 * field by field. Every constructor ends in the masked one, which fills in defaults before the
 * null check on rail. playPrices is always set to w4.u_2.e, whatever the arguments.
 */
package app.subscription;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class BillingRailState {
    public final PaymentProvider rail;
    public final Map playPrices;
    public final boolean playAvailable;

    /** Platega, Play available: the state before any billing check. */
    public BillingRailState() {
        this(null, false, 5);
    }

    /** The rail with Play counted as available. */
    public BillingRailState(PaymentProvider paymentProvider) {
        this(paymentProvider, false, 4);
    }

    public BillingRailState(PaymentProvider paymentProvider, boolean available) {
        this(paymentProvider, available, 0);
    }

    // Bits of mask select the default arguments.
    public BillingRailState(PaymentProvider paymentProvider, boolean available, int mask) {
        // Bit 1 must be applied before the null check, because the no-argument constructor passes
        // a null rail and relies on it being replaced by PLATEGA.
        if ((mask & 1) != 0) {
            paymentProvider = PaymentProvider.PLATEGA;
        }
        w4.u_2 emptyMap = w4.u_2.e;
        // With bit 1 clear, a null rail fails here. The two-argument constructor always passes
        // mask 0, so it cannot take a null rail.
        Intrinsics.checkNotNullParameter(paymentProvider, "rail");
        if ((mask & 4) != 0) {
            available = true;
        }
        this.rail = paymentProvider;
        this.playPrices = emptyMap;
        this.playAvailable = available;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingRailState)) {
            return false;
        }
        BillingRailState billingRailState = (BillingRailState) obj;
        return this.rail == billingRailState.rail && Intrinsics.areEqual(this.playPrices, billingRailState.playPrices) && this.playAvailable == billingRailState.playAvailable;
    }

    @Override
    public final int hashCode() {
        // playAvailable true adds 1231 and false adds 1237, the same values Boolean.hashCode uses.
        return (this.playAvailable ? 1231 : 1237) + ((this.playPrices.hashCode() + (this.rail.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BillingRailState(rail=" + this.rail + ", playPrices=" + this.playPrices + ", playAvailable=" + this.playAvailable + ")";
    }
}
