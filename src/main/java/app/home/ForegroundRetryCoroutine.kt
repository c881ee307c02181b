/*
 * Waits for the delay, then tries to connect again. It does so only if the service still reports
 * failure and the entitlement, status and auto-reconnect checks all pass.
 */
package app.home

import android.util.Log
import app.vpn2.ConnectionState
import com.drarirel.app.vpn.DrariRelService

class ForegroundRetryCoroutine(
    private val delayMillis: Long,
    private val viewModel: HomeViewModel
) {
  suspend operator fun invoke() {
    kotlinx.coroutines.delay(delayMillis)
    val currentState = DrariRelService.connectionState.value
    // This is an identity check against the Failed object, so any other state skips the retry.
    if (currentState !== ConnectionState.Failed) {
      return
    }
    val isEntitled = viewModel.entitlementCache.isEntitled()
    val isOnStatus = viewModel.connectionManager.statusHolder.flow.value
    val notificationsEnabled = viewModel.notificationPrefs.isAutoReconnectEnabled()
    if (isEntitled && isOnStatus && notificationsEnabled) {
      // The retry is counted before onConnectTapped runs, so it stays counted even if that call
      // throws.
      viewModel.connectMutex.retryCount++
      Log.i("HomeViewModel", "Foreground retry after failure")
      viewModel.onConnectTapped()
    }
  }
}
