package app.home

import android.util.Log

/**
 * Pull the subscription/access snapshot, update the paywall flag from the stored access state and
 * log the result.
 */
internal suspend fun HomeViewModel.refreshSubscription() {
    val ok =
        try {
            subscriptionRepository.refresh()
        } catch (e: Exception) {
            false
        }

    // The paywall follows the stored access state, not the refresh result.
    needsSubscription.value = !entitlementCache.hasAccess()

    // This runs whatever the refresh result was.
    recurringInvoicesManager.reconcile()

    Log.i("HomeViewModel", "Subscription refresh ok=$ok hasAccess=${entitlementCache.hasAccess()} status=${entitlementCache.status()} plan=${entitlementCache.plan()}")
}
