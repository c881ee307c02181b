package app.subscription

suspend fun refreshPaymentState(viewModel: DevicesViewModel) {
    // Status refresh errors propagate, so callers must handle them.
    viewModel.recurringRepo.refreshStatus()
}
