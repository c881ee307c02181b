package app.compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import android.net.VpnService

/** Platform calls of BelleDorVpnService that exist only from a given API level. */
object AdData {
    private const val BELLEDOR_NOTIFICATION_ID = 1007

    /** API 29+: the tunnel is not metered, so it does not make the device's network metered. */
    fun applyMeteredFlag(builder: VpnService.Builder) {
        builder.setMetered(false)
    }

    /** API 34+: startForeground with the service type the manifest declares (systemExempted). */
    fun startForegroundCompat34(service: Service, notification: Notification) {
        service.startForeground(
            BELLEDOR_NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED,
        )
    }
}
