/*
 * Refreshes the foreground notification once a minute for as long as the service keeps running.
 */
package app.vpn2

import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.delay

internal suspend fun runNotificationRefresher(service: XrayVpnService) {
    while (service.running) {
        delay(60_000)
        // Rechecked after the wait so a service that stopped meanwhile is not updated.
        if (service.running) {
            service.updateForegroundNotification()
        }
    }
}
