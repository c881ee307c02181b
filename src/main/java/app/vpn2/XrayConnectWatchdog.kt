/*
 * Runs the service's connect call with a 15-second limit and always clears connectInProgress
 * afterwards. A true result ends the job here. A timeout is logged and failed, and any result
 * other than true runs the stop-foreground continuation on the main thread.
 */
package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun xrayConnectWatchdog(service: XrayVpnService, tunnelId: Int) {
    val connected = withTimeoutOrNull(15_000L) {
        service.connect()
    }
    service.connectInProgress = false
    if (connected == true) return
    if (connected == null) {
        Log.e("XrayVpnService", "VLESS connect timed out")
        service.fail("Connect timed out")
    }
    withContext(Dispatchers.Main, StopForegroundContinuation(service, tunnelId))
}
