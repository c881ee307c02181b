package com.drarirel.app.vpn

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import app.belledor.NotificationHelper
import com.drarirel.app.R

/** The ongoing VPN status notification the engine services show (channel somon_vpn_status). */
internal fun Service.vpnStatusNotification(serverName: String?, running: Boolean): Notification {
    val nm = getSystemService(NotificationManager::class.java)
    if (nm != null && NotificationHelper.getVpnStatusChannel(nm) == null) {
        nm.createNotificationChannel(NotificationHelper.createVpnStatusChannel("VPN").also { NotificationHelper.hideBadge(it) })
    }
    val text = when {
        running && serverName != null -> "Подключено: $serverName"
        running -> "Подключено"
        else -> "Подключение…"
    }
    return NotificationCompat.Builder(this, "somon_vpn_status")
        .setContentTitle(getString(R.string.app_name))
        .setContentText(text)
        .setSmallIcon(R.mipmap.ic_launcher_round)
        .setOngoing(true)
        .build()
}

/** startForeground with the VPN's system-exempted type where the platform asks for a type. */
internal fun Service.startForegroundExempt(id: Int, notification: Notification) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
    } else {
        startForeground(id, notification)
    }
}
