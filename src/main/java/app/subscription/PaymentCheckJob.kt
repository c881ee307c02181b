/*
 * Checks whether a pending payment has been activated by calling the payments check endpoint and
 * then refreshing the local entitlement. Activation counts from the server reply or from a change
 * in the entitlement cache between snapshots taken before and after the refresh. A failed or
 * missing reply can therefore still end in success. The silent flag hides the pending and failure
 * messages, but never the success message.
 */
package app.subscription

import android.content.SharedPreferences
import app.api.ApiRequestFactory
import app.api.ApiResponseParser
import app.api.PlategaCheckResponse
import app.embedded.ResponseMapper
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.checkPayment(silent: Boolean) {
        processingState.value = true
        try {
            // Снимок состояния подписки до проверки.
            val wasPremium = entitlementCache.isLocalPremiumActive()
            val prevExpiry = entitlementCache.expiresAtMs

            val token = tokenStore.token()
            // Without a stored token no request is made, and the outcome rests on the entitlement
            // refresh alone.
            val response = if (token != null) {
                try {
                    apiClient.callWithDefaults<PlategaCheckResponse>(
                        label = "payments/platega/check",
                        request = ApiRequestFactory(token, apiClient, 2),
                        parser = ApiResponseParser(apiClient, 14),
                    )
                } catch (e: Exception) {
                    // A thrown call is logged and treated as no reply, so the refresh below still
                    // runs.
                    android.util.Log.w("SubscriptionVM", "platega check call failed", e)
                    null
                }
            } else {
                null
            }
            subscriptionRepo.refreshEntitlement()

            // Any one of the three cases counts as active. For example, a user not premium before
            // but premium after the refresh counts. So does a premium user whose expiry moved from
            // 1000 to 2000 ms, which means the payment extended a running subscription.
            val nowActive = (response != null && response.activated) ||
                (!wasPremium && entitlementCache.isLocalPremiumActive()) ||
                (wasPremium && entitlementCache.expiresAtMs > prevExpiry)
            if (nowActive) {
                prefs.edit().remove("pending_payment_at").apply()
                pendingPaymentState.value = false
                errorMessage.value = context.getString(R.string.platega_active)
                showPurchaseReminder()
                // Источник спрашиваем, только если ещё не спрашивали.
                if (!sourceAskedPrefs.prefs.value.getBoolean("source_asked", false)) {
                    sourceAskedState.value = true
                }
            } else if (response?.pending == true) {
                if (!silent) errorMessage.value = context.getString(R.string.platega_pending)
            } else {
                if (!silent) errorMessage.value = context.getString(R.string.platega_check_failed)
            }
        } finally {
            processingState.value = false
        }
    }
