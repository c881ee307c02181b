/*
 * Forwards each service connection state to processStateChangeWithSound; invoke suspends while the
 * collection runs.
 */
package app.home

import com.drarirel.app.vpn.DrariRelService

class ConnectionStateEnabledWatcher(
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    DrariRelService.connectionState.collect { state -> viewModel.processStateChangeWithSound(state) }
  }
}
