/*
 * Passes each connectivity value from connectedFlow to handleNetworkResume while collecting.
 */
package app.home

class NetworkWatchCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    viewModel.connectionManager.connectedFlow.collect { isOnline -> viewModel.handleNetworkResume(isOnline) }
  }
}
