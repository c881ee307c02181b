/*
 * Turns two Play Billing callbacks into one suspended result. A billing-config query resumes the
 * coroutine with the country code, and a product-details query resumes it with the first product's
 * details. Any non-OK response or failure resumes it with null instead of throwing. Each handler
 * checks that the continuation is still active, so a callback that arrives after cancellation or
 * an earlier resume is ignored.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingConfig;
import com.android.billingclient.api.BillingConfigResponseListener;

import java.util.AbstractCollection;
import java.util.List;

import billingclient.BillingResult;
import billingclient.MissingProduct;

import tasks.ProductQueryListener;

import continuations.ResultContinuation;

import collectionutils.ListUtils;

import query.CallCache;

public final class BillingCountryCallback implements ProductQueryListener, BillingConfigResponseListener {
    public final ResultContinuation continuation;

    public BillingCountryCallback(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    public void onResult(BillingResult result) {
        if (!continuation.isActive()) return;
        Log.w("BillingCountry", "getBillingConfig non-OK: " + result.responseCode);
        continuation.resume(null);
    }

    /**
     * The billing config's country on OK; any other result goes to onResult.
     */
    @Override public void onBillingConfigResponse(com.android.billingclient.api.BillingResult result, BillingConfig config) {
        if (result.getResponseCode() != 0) {
            onResult(new BillingResult(result));
        } else if (continuation.isActive()) {
            continuation.resume(config.getCountryCode());
        }
    }

    /**
     * A failed task is treated like a non-OK response: the country is simply unknown.
     */
    @Override public void onFailure(Exception e) {
        if (continuation.isActive()) continuation.resume(null);
    }

    public void onProductDetails(BillingResult result, CallCache callCache) {
        if (!continuation.isActive()) return;
        if (result.responseCode != 0) {
            Log.w("PlayBillingRepo", "queryProductDetails non-OK: " + result.responseCode);
            continuation.resume(null);
            return;
        }

        // Products the query could not fetch are only logged and do not change the result.
        Iterable unfetched = (AbstractCollection) callCache.unfetchedProductList;
        for (Object item : unfetched) {
            MissingProduct d = (MissingProduct) item;
            Log.w("PlayBillingRepo", "queryProductDetails unfetched " + d.productId + ": " + d.message);
        }

        AbstractCollection list = (AbstractCollection) callCache.productDetailsList;
        // Only the first entry of the details list is passed on.
        continuation.resume(ListUtils.firstOrNull((List) list));
    }
}
