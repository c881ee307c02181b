/*
 * Disconnects the service, then runs the stop action for this start ID on the main thread.
 */
package app.vpn2

import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runRestartVpnJob(
    service: XrayVpnService,
    startId: Int
) {
    service.disconnect(false)
    withContext(Dispatchers.Main) { VpnServiceStopAction(service, startId, null).f(Unit) }
}
