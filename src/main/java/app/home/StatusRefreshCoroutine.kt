/*
 * Relays each connect engine status to handleRemoteStateChange while collecting.
 */
package app.home

class StatusRefreshCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    viewModel.connectEngine.status.collect { data -> viewModel.handleRemoteStateChange(data) }
  }
}
