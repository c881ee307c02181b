/*
 * Restores purchases by sending each queried Play purchase, together with the install token, to
 * the verify endpoint. It then refreshes the entitlement and puts a success or no-active message
 * in errorMessage. processingState stays true for the whole run and is cleared in finally, even on
 * the missing-token return.
 */
package app.subscription

import android.util.Log
import app.api.VerifyRequest
import app.api.ApiResponseParser
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.restorePurchases() {
    processingState.value = true
    try {
        val installToken = tokenStore.loadToken()
        if (installToken == null) {
            errorMessage.value = context.getString(R.string.error_subscription_restore_missing_token)
            return
        }

        // A failed purchase query becomes an empty list, so the refresh and the report still
        // happen.
        val purchases = try {
            playBilling.queryPurchases()
        } catch (error: Exception) {
            Log.w("SubscriptionVM", "queryActivePurchases failed", error)
            emptyList()
        }

        var restored = false
        for (purchase in purchases) {
            // Each purchase is verified separately; a failing call is logged and the loop moves on
            // to the next purchase.
            try {
                val result = apiClient.callWithDefaults<app.api.GoogleVerifyResponse>(
                    "billing/google/verify",
                    VerifyRequest(
                        install_token = installToken,
                        purchase_token = purchase.purchaseToken,
                        product_id = purchase.productId
                    ),
                    parser = ApiResponseParser(apiClient, 4)
                )
                if (result.activated) {
                    restored = true
                }
            } catch (error: Exception) {
                Log.w("SubscriptionVM", "restore verify failed", error)
            }
        }

        subscriptionRepo.refreshEntitlement()
        // Success is reported if any verify call activated or if the entitlement cache holds an
        // entitlement after the refresh.
        val status = if (restored || entitlementCache.hasCachedEntitlement()) {
            R.string.purchase_verify_success
        } else {
            R.string.error_subscription_restore_no_active
        }
        errorMessage.value = context.getString(status)
    } finally {
        processingState.value = false
    }
}
