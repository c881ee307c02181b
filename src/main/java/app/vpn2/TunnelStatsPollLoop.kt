/*
 * While the tunnel is active, reads tunnel stats every two seconds and discards the result.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.delay

internal suspend fun tunnelStatsPollLoop(service: DrariRelService) {
    while (service.tunnelActive) {
        delay(2_000L)
        if (service.tunnelActive) service.readTunnelStats()
    }
}
