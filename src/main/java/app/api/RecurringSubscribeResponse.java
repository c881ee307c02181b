/*
 * Holds the reply to starting a recurring subscription: a payment URL and a subscription id, with
 * value equality over both.
 */
package app.api;

import common.AppLog;
import kotlin.jvm.internal.Intrinsics;

public final class RecurringSubscribeResponse {

    public final String paymentUrl;
    public final String subscriptionId;

    public RecurringSubscribeResponse(String paymentUrl, String subscriptionId) {
        this.paymentUrl = paymentUrl;
        this.subscriptionId = subscriptionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringSubscribeResponse)) {
            return false;
        }
        RecurringSubscribeResponse recurringSubscribeResponse = (RecurringSubscribeResponse) obj;
        if (!Intrinsics.areEqual(this.paymentUrl, recurringSubscribeResponse.paymentUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionId, recurringSubscribeResponse.subscriptionId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced, so both must be non-null to hash. For paymentUrl "a" and
        // subscriptionId "b" the result is 97 * 31 + 98 = 3105.
        return this.subscriptionId.hashCode() + (this.paymentUrl.hashCode() * 31);
    }

    public String toString() {
        return AppLog.finish(
            new StringBuilder("RecurringSubscribeResponse(paymentUrl=").append(this.paymentUrl).append(", subscriptionId="),
            this.subscriptionId,
            ")"
        );
    }
}
