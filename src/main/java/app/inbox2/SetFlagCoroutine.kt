package app.inbox2

suspend fun SetFlagCoroutine(viewModel: PromoViewModel) {
    // Always refreshes with the flag set to true.
    viewModel.repository.refresh(true)
}
