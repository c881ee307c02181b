/*
 * Resumes one coroutine with the outcome of a billing-client connection or a purchases query.
 * Setup resumes true on response code 0, and false on any other code or on disconnect. A purchases
 * query resumes with a PurchaseResult for every non-pending purchase that names a product, or with
 * an empty list on a non-OK response.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import billingclient.BillingResult;
import billingclient.PurchaseHandler;

import continuations.ResultContinuation;

import collectionutils.EmptyList;
import collectionutils.ListUtils;

public final class PurchasesUpdateListener implements PurchaseHandler {
    public final ResultContinuation continuation;

    public PurchasesUpdateListener(ResultContinuation continuation) {
        this.continuation = continuation;
    }

    @Override public void setupFinished(BillingResult result) {
        if (!continuation.isActive()) return;
        continuation.resume(result.responseCode == 0 ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override public void disconnected() {
        if (continuation.isActive()) continuation.resume(Boolean.FALSE);
    }

    public void purchasesUpdate(BillingResult result, List purchases) {
        if (!continuation.isActive()) return;
        if (result.responseCode != 0) {
            Log.w("PlayBillingRepo", "queryPurchases non-OK: " + result.responseCode);
            // An error gives an empty list, so the caller sees it the same way as having no
            // purchases.
            continuation.resume(EmptyList.INSTANCE);
            return;
        }

        // Skip pending purchases (purchaseState 4)
        ArrayList active = new ArrayList();
        for (Object pur : purchases) {
            Purchase p = (Purchase) pur;
            if (p.getPurchaseState() != Purchase.PurchaseState.PENDING) active.add(pur);
        }

        ArrayList mapped = new ArrayList();
        for (Object pur : active) {
            Purchase p = (Purchase) pur;
            // Only the first product of each purchase is kept; a purchase with no products is
            // dropped.
            String productId = (String) ListUtils.firstOrNull(p.getProducts());
            PurchaseResult token = null;
            if (productId != null) {
                String purchaseToken = p.getPurchaseToken();
                token = new PurchaseResult(purchaseToken, productId);
            }
            if (token != null) mapped.add(token);
        }

        continuation.resume(mapped);
    }
}
