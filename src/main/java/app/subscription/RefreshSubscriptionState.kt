package app.subscription

suspend fun refreshSubscriptionState(viewModel: DevicesViewModel) {
    // Nothing is caught here, so refresh failures reach the caller.
    viewModel.subscriptionRepository.refreshEntitlements()
}
