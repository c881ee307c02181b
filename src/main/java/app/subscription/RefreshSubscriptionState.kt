package app.subscription

suspend fun refreshSubscriptionState(viewModel: DevicesViewModel) {
    // Nothing is caught here, so refresh failures reach the caller.
    viewModel.subscriptionRepository.refreshEntitlements()
}

/** The launch block Java builds with `new RefreshSubscriptionState(viewModel, null)`; it runs refreshSubscriptionState. */
class RefreshSubscriptionState(
    private val viewModel: DevicesViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshSubscriptionState(viewModel)
}
