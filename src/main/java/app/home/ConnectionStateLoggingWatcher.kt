/*
 * Forwards each service connection state to handleConnectState; invoke suspends while the
 * collection runs.
 */
package app.home

import com.drarirel.app.vpn.DrariRelService

class ConnectionStateLoggingWatcher(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    DrariRelService.connectionState.collect { state -> viewModel.handleConnectState(state) }
  }
}
