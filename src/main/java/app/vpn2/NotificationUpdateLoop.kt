/*
 * While the tunnel stays active, refreshes the foreground notification once a minute, rechecking
 * after each wait.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.delay

internal suspend fun notificationUpdateLoop(service: DrariRelService) {
    while (service.tunnelActive) {
        delay(60_000L)
        if (service.tunnelActive) service.updateForegroundNotification()
    }
}
