/*
 * While the service runs, pushes tunnel byte counts to DrariRelService every two seconds, after an
 * initial two-second wait.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.Tun2SocksEngine
import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.delay

internal suspend fun runTrafficStatsReporter(service: XrayVpnService) {
    if (!service.running) return
    delay(2_000)
    while (service.running) {
        val stats = Tun2SocksEngine.getStats()
        // Snapshots with fewer than two entries are skipped; index 1 is received bytes, index 0
        // sent.
        if (stats != null && stats.size >= 2) {
            val rx = stats[1]
            val tx = stats[0]
            DrariRelService.updateTraffic(rx, tx)
        }
        // Checked again so a stop ends the loop without a further two-second wait.
        if (!service.running) break
        delay(2_000)
    }
}
