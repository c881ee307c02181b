/*
 * Listens to Play billing purchase results and confirms each successful purchase with the server.
 * A success is skipped when the local cache already shows premium. Otherwise the token goes to
 * confirmGooglePayment. A non-null reply refreshes the entitlement and clears every pending
 * marker. A null reply keeps the token and product in state and preferences so a later retry can
 * use them. Errors clear the same markers and the stored payment time. Cancels only end the
 * processing flag.
 */
package app.subscription

import com.drarirel.app.BuildConfig
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.collectPendingPurchases() {
        // collect returns only when the flow completes or the calling coroutine is cancelled, so
        // this call occupies its coroutine while updates keep arriving.
        playBilling.purchaseUpdates.collect { result ->
            when (result) {
                is BillingPurchaseResult.Success -> {
                    processingState.value = true
                    // The processing flag is reset before the early return so the UI does not stay
                    // busy for a purchase that needs no confirmation.
                    if (entitlementCache.isLocalPremiumActive()) {
                        processingState.value = false
                        return@collect
                    }
                    val token = result.purchaseToken
                    val response = apiClient.confirmGooglePayment(token, result.productId)
                    processingState.value = false
                    if (response != null) {
                        subscriptionRepo.refreshEntitlement()
                        prefs.edit().remove("pending_google_token").apply()
                        pendingGooglePurchaseTokenState.value = null
                        pendingGoogleProductIdState.value = null
                        pendingPaymentState.value = false
                        showPurchaseReminder()
                        maybeAskSourceOnce()
                    } else {
                        pendingGooglePurchaseTokenState.value = token
                        pendingGoogleProductIdState.value = result.productId
                        // This is the same key the success and error branches remove, so the token
                        // stays in preferences until one of them runs.
                        prefs.edit().putString("pending_google_token", token).apply()
                        pendingPaymentState.value = true
                        recordPendingPayment(result.purchaseToken)
                        errorMessage.value = context.getString(R.string.pay_error_pending_retry)
                    }
                }
                is BillingPurchaseResult.Canceled -> {
                    processingState.value = false
                }
                is BillingPurchaseResult.Error -> {
                    processingState.value = false
                    pendingPaymentState.value = false
                    pendingGooglePurchaseTokenState.value = null
                    pendingGoogleProductIdState.value = null
                    pendingPaymentStartedAtState.value = null
                    prefs.edit().remove("pending_google_token").remove("pending_payment_at").apply()
                    // Debug builds append the billing error text to the localized message; release
                    // builds show only the localized text.
                    val userMessage = if (BuildConfig.DEBUG) {
                        "${context.getString(R.string.pay_error_purchase)} (${result.message})"
                    } else {
                        context.getString(R.string.pay_error_purchase)
                    }
                    errorMessage.value = userMessage
                }
            }
        }
    }
