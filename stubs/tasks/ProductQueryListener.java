// Shim: the decompiled code's name for com.android.billingclient.api.ProductDetailsResponseListener (R8 merged a failure callback into it); the real callback hands on to the code's name.
package tasks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

public interface ProductQueryListener extends ProductDetailsResponseListener {
    void onProductDetails(billingclient.BillingResult result, query.CallCache details);

    void onFailure(Exception e);

    @Override
    default void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details) {
        onProductDetails(new billingclient.BillingResult(result), new query.CallCache(details));
    }
}
