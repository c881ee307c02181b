/*
 * Creates a payment for a plan and passes its payment URL to onSuccess.
 * PaymentUnavailableException sets the unavailable flag, while other failures show the generic
 * purchase error.
 */
package app.subscription

import com.drarirel.app.data.api.PaymentUnavailableException
import com.drarirel.app.R

internal suspend fun SubscriptionViewModel.createPayment(planId: String, method: DeeplinkPayload, onSuccess: (String) -> Unit) {
        processingState.value = true
        try {
            val token = tokenStore.token()
            if (token == null) {
                errorMessage.value = context.getString(R.string.pay_error_not_logged_in)
                return
            }
            val response = apiClient.createPlategaPayment(token, planId, method.method)
            // The pending marker is set only after the request returned, so a failed creation
            // leaves no pending payment to check later.
            markPendingPayment()
            onSuccess(response.paymentUrl)
        } catch (e: Exception) {
            android.util.Log.e("SubscriptionVM", "platega create failed", e)
            if (e is PaymentUnavailableException) {
                payUnavailable.loadingFlow.value = true
            } else {
                errorMessage.value = context.getString(R.string.pay_error_purchase)
            }
        } finally {
            processingState.value = false
        }
    }
