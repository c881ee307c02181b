package app.subscription

import kotlinx.coroutines.delay

suspend fun delayedResetAction(
    owner: SubscriptionViewModel
) {
    // Cancelling the coroutine during this wait leaves the error shown.
    delay(4000L)
    owner.errorMessage.value = null
}
