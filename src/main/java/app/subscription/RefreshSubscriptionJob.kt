/*
 * Refreshes the entitlement first. It then starts a billing connection check in its own coroutine,
 * so the agreement check and, for a pending payment, a silent payment check do not wait for it.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun SubscriptionViewModel.refreshSubscription() {
        processingState.value = true
        subscriptionRepo.refreshEntitlement()
        processingState.value = false
        viewModelScope.launch { billingConnectionCheck() }
        agreementCheck()
        if (pendingPaymentState.value) checkPayment(true)
    }
