package app.subscription

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun delayedResetAction(
    owner: SubscriptionViewModel
) {
    // Cancelling the coroutine during this wait leaves the error shown.
    delay(4000L)
    owner.errorMessage.value = null
}

/**
 * The effect block the paywall builds with `new DelayedResetAction(viewModel, null)` and hands to
 * LaunchedEffect as a J4.e_2; it runs delayedResetAction in the effect's coroutine.
 */
class DelayedResetAction(
    private val owner: SubscriptionViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { delayedResetAction(owner) }
            .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
