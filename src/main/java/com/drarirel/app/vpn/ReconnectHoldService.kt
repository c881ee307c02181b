package com.drarirel.app.vpn

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import app.belledor.NotificationHelper
import com.drarirel.app.R

/**
 * A foreground service that keeps the process alive while a reconnect runs between two tunnels.
 * VpnUtil.startReconnectHold starts it for the first holder; the last holder to leave stops it.
 */
class ReconnectHoldService : Service() {

    /** Number of reconnects holding the service; changed under its own lock. */
    class HoldState {
        @JvmField
        var holdCount = 0
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = buildNotification()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        Log.i(TAG, "hold started")
        if (synchronized(holdState) { holdState.holdCount } == 0) {
            // The last holder left before this service was running.
            Log.i(TAG, "hold released")
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    private fun buildNotification(): Notification {
        val nm = getSystemService(NotificationManager::class.java)
        if (nm != null && NotificationHelper.getVpnStatusChannel(nm) == null) {
            nm.createNotificationChannel(NotificationHelper.createVpnStatusChannel("VPN").also { NotificationHelper.hideBadge(it) })
        }
        return NotificationCompat.Builder(this, "somon_vpn_status")
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Переподключение…")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        private const val TAG = "ReconnectHold"
        private const val NOTIFICATION_ID = 1009

        @JvmField
        val holdState = HoldState()

        /** Main-thread handler on which the last holder posts [stop]. */
        @JvmField
        val handler = Handler(Looper.getMainLooper())

        @Volatile
        private var instance: ReconnectHoldService? = null

        /** Leaves the foreground and stops the running hold, if any. */
        fun stop() {
            val service = instance ?: return
            Log.i(TAG, "hold released")
            service.stopForeground(STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }
    }
}
