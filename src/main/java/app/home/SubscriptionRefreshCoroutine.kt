package app.home

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Pull the subscription/access snapshot, update the paywall flag from the stored access state and
 * log the result.
 */
internal suspend fun HomeViewModel.refreshSubscription() {
    val ok =
        try {
            subscriptionRepository.refreshEntitlement()
        } catch (e: Exception) {
            false
        }

    // The paywall follows the stored access state, not the refresh result.
    needsSubscription.value = !entitlementCache.hasAccess()

    // This runs whatever the refresh result was.
    recurringInvoicesManager.getRecurringStatus()

    Log.i("HomeViewModel", "Subscription refresh ok=$ok hasAccess=${entitlementCache.hasAccess()} status=${entitlementCache.status()} plan=${entitlementCache.plan()}")
}

/** The launch block ViewModelAction starts on resume: runs refreshSubscription(). */
class SubscriptionRefreshCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshSubscription()
}
