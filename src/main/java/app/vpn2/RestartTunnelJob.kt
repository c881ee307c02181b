/*
 * Disconnects the tunnel first, then runs StopServiceTask for this request id on the main thread.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun restartTunnelJob(service: DrariRelService, requestId: Int) {
    service.disconnect(false)
    withContext(Dispatchers.Main, StopServiceTask(service, requestId))
}
