// Shim: the decompiled code's name for com.android.billingclient.api.UnfetchedProduct (final), read through its getters.
package billingclient;

import com.android.billingclient.api.UnfetchedProduct;

public final class MissingProduct {
    public final String productId;
    public final String message;

    public MissingProduct(UnfetchedProduct product) {
        this.productId = product.getProductId();
        this.message = "status code " + product.getStatusCode();
    }
}
