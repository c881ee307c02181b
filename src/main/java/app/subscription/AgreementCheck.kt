/*
 * Reads the recurring status and, when it is pending agreement, launches pollAgreement in
 * viewModelScope and keeps the job in loadJob, so repeated calls don't start a second poll.
 */
package app.subscription

import androidx.lifecycle.viewModelScope
import app.api.SubscriptionState
import kotlinx.coroutines.launch

internal suspend fun SubscriptionViewModel.agreementCheck() {
    val status = recurringRepo.getRecurringStatus()
    if (status.state == SubscriptionState.PENDING_AGREEMENT) {
        // Start polling only if no poll is already running.
        if (loadJob?.isActive != true) {
            val startedAt = System.currentTimeMillis()
            loadJob = viewModelScope.launch {
                pollAgreement(startedAt)
            }
        }
    }
}
