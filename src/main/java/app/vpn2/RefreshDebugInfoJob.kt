/*
 * After the given delay, copies the tunnel stats summary into the debug info's handshakeState, but
 * only if the tunnel is still active.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.delay

internal suspend fun refreshDebugInfoJob(service: DrariRelService, delayMs: Long) {
    delay(delayMs)
    if (!service.tunnelActive) return
    val stats = service.readTunnelStats()
    DrariRelService._debugInfo.value = DrariRelService._debugInfo.value.copy(handshakeState = stats.summary)
}
