package app.subscription

suspend fun fetchAndStoreValue(viewModel: DevicesViewModel) {
    try {
        val token = viewModel.tokenStore.currentToken() ?: return
        // The id is saved before the flow is set, so a store failure leaves the flow unchanged.
        val value = viewModel.apiClient.requestRecoveryId(token)
        viewModel.tokenStore.saveRecoveryId(value)
        viewModel.periodFlow.value = value
    } catch (e: Throwable) {
        // Failures are ignored.
    }
}

/** The launch block Java builds with `new FetchAndStoreValue(viewModel, null)`; it runs fetchAndStoreValue. */
class FetchAndStoreValue(
    private val viewModel: DevicesViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fetchAndStoreValue(viewModel)
}
