/*
 * Runs the service's timed connect, clears connectInProgress whatever the outcome, and on failure
 * stops the service for this startId on the main dispatcher.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun connectFallback(
    service: DrariRelService,
    startId: Int,
) {
    val result = service.connectWithTimeout()
    
    // Reset connectInProgress flag after connection attempt completes
    service.connectInProgress = false
    
    if (!result) {
        withContext(Dispatchers.Main) {
            service.stopSelf(startId)
        }
    }
}
