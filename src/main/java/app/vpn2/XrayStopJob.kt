/*
 * Disconnects first, then runs the stop-service continuation for this request id on the main
 * thread.
 */
package app.vpn2

import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun xrayStopJob(service: XrayVpnService, requestId: Int) {
    service.disconnect()
    withContext(Dispatchers.Main) { XrayStopServiceContinuation(service, requestId, null).f(Unit) }
}
