/*
 * Runs a server refresh as a suspend call without clearing transient state.
 */
package app.home

class ConnectionProbeCoroutine(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() = viewModel.refreshServers(cleanTransientState = false)
}
