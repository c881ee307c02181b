package app.subscription

suspend fun refreshPaymentState(viewModel: DevicesViewModel) {
    // Status refresh errors propagate, so callers must handle them.
    viewModel.recurringRepo.refreshStatus()
}

/** The launch block Java builds with `new RefreshPaymentState(viewModel, null)`; it runs refreshPaymentState. */
class RefreshPaymentState(
    private val viewModel: DevicesViewModel,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refreshPaymentState(viewModel)
}
