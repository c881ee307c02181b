package app.home

/**
 * Hands collection to a NowAfterHour collector bound to this view model.
 */
class ConnectionRetryCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    // The collector keeps its own emission counter before handing values to the view model.
    viewModel.connectionManager.statusHolder.updates.collect(NowAfterHour(viewModel))
  }
}
