package app.home

class ServiceStateCoroutine(
    private val viewModel: HomeViewModel
) {
  /**
   * Remote config updates are handled one at a time, in arrival order.
   */
  suspend operator fun invoke() {
    viewModel.remoteConfigStore.configFlow.collect { config -> viewModel.handleRemoteConfig(config) }
  }
}
