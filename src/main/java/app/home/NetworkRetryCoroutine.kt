/*
 * Passes each reconnect detail from the connection manager to renderRefreshedServers.
 */
package app.home

class NetworkRetryCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    viewModel.connectionManager.reconnectFlow.collect { detail -> viewModel.renderRefreshedServers(detail) }
  }
}
