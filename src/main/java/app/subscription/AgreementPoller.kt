/*
 * Polls the recurring status every five seconds while it is pending agreement, and refreshes the
 * entitlement only when the last status read is active.
 */
package app.subscription

import app.api.SubscriptionState
import kotlinx.coroutines.delay

internal suspend fun SubscriptionViewModel.pollAgreement(startedAt: Long) {
    delay(5_000L)
    var status = recurringRepo.getRecurringStatus()
    while (status.state == SubscriptionState.PENDING_AGREEMENT) {
        val now = System.currentTimeMillis()
        // Give up after 30 minutes of pending agreement.
        if (now - startedAt >= 1_800_000L) break
        delay(5_000L)
        status = recurringRepo.getRecurringStatus()
    }
    // If the loop stopped on the time limit while the status was still pending, the refresh is
    // skipped.
    if (status.state == SubscriptionState.ACTIVE) {
        subscriptionRepo.refreshEntitlement()
    }
}
