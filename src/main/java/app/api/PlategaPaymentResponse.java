/*
 * Value holder pairing a payment URL with a transaction id, with equality, hashing and text form
 * all covering both fields.
 */
package app.api;

import common.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class PlategaPaymentResponse {

    public final String paymentUrl;
    public final String transactionId;

    public PlategaPaymentResponse(String paymentUrl, String transactionId) {
        this.paymentUrl = paymentUrl;
        this.transactionId = transactionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlategaPaymentResponse)) {
            return false;
        }
        PlategaPaymentResponse plategaPaymentResponse = (PlategaPaymentResponse) obj;
        if (!Intrinsics.areEqual(this.paymentUrl, plategaPaymentResponse.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionId, plategaPaymentResponse.transactionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds paymentUrl times 31 plus transactionId: for "x" and "y" that is 120 * 31 + 121 =
        // 3841. Both fields are dereferenced here, so both must be non-null to hash.
        return this.transactionId.hashCode() + (this.paymentUrl.hashCode() * 31);
    }

    public String toString() {
        return AppLog.finish(
            new StringBuilder("PlategaPaymentResponse(paymentUrl=").append(this.paymentUrl).append(", transactionId="),
            this.transactionId,
            ")"
        );
    }
}
