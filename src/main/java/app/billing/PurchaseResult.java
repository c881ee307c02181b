/*
 * A value pair of a Play purchase token and the product it bought, built by
 * PurchasesUpdateListener for each non-pending purchase. Equality, hashing and toString use both
 * fields.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

import util.AppLog;

public final class PurchaseResult {
    public final String purchaseToken;
    public final String productId;

    public PurchaseResult(String purchaseToken, String productId) {
        this.purchaseToken = purchaseToken;
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseResult)) {
            return false;
        }
        PurchaseResult other = (PurchaseResult) o;
        if (!Intrinsics.areEqual(purchaseToken, other.purchaseToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(productId, other.productId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here; PurchasesUpdateListener creates a result only after
        // it has found a product id.
        int hash = purchaseToken.hashCode() * 31;
        return productId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return AppLog.appendAndBuild(new StringBuilder("PurchaseResult(purchaseToken=").append(purchaseToken)
                .append(", productId="), productId, ")");
    }
}
