// Shim: the decompiled code's name for com.android.billingclient.api.QueryProductDetailsResult (final), read through its getters.
package query;

import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;

import java.util.ArrayList;

import billingclient.MissingProduct;

/**
 * Copies both lists at construction; unfetched entries become MissingProduct wrappers, not
 * UnfetchedProduct.
 */
public final class CallCache {
    public final ArrayList<Object> productDetailsList;
    public final ArrayList<Object> unfetchedProductList;

    public CallCache(QueryProductDetailsResult result) {
        this.productDetailsList = new ArrayList<>(result.getProductDetailsList());
        this.unfetchedProductList = new ArrayList<>();
        for (UnfetchedProduct product : result.getUnfetchedProductList()) {
            unfetchedProductList.add(new MissingProduct(product));
        }
    }
}
