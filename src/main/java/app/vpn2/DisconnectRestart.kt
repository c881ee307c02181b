/*
 * Disconnects the service first, then stops it for this startId on the main dispatcher.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun disconnectRestart(
    service: DrariRelService,
    startId: Int,
) {
    service.disconnect()
    withContext(Dispatchers.Main) {
        service.stopSelf(startId)
    }
}
