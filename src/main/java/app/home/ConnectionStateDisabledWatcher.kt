/*
 * Forwards each service connection state to handleStateChange; invoke suspends while the
 * collection runs.
 */
package app.home

import com.drarirel.app.vpn.DrariRelService

class ConnectionStateDisabledWatcher(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    DrariRelService.connectionState.collect { state -> viewModel.handleStateChange(state) }
  }
}
