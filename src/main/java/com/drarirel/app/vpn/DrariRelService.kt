package com.drarirel.app.vpn

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.VpnService
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.belledor.NotificationHelper
import app.vpn2.ConnectionMarker
import app.vpn2.ConnectionState
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnConnectionManager
import app.vpn2.VpnDebugInfo
import app.vpn2.VpnProtocol
import app.vpn2.VpnStateStore
import app.vpn2.VpnUtil
import app.vpn2.connectFallback
import app.vpn2.disconnectRestart
import app.vpn2.notificationUpdateLoop
import app.vpn2.refreshDebugInfoJob
import app.vpn2.tunnelStatsPollLoop
import com.drarirel.app.MainActivity
import com.drarirel.app.R
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The main VPN service: the system's always-on target and the host of the AmneziaWG/WireGuard
 * session the connect engine runs. Its companion holds the process-wide connection state that the
 * UI, the widget, the workers and every runner read.
 */
class DrariRelService : VpnService() {

    /**
     * SupervisorJob keeps one failing loop from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var connectJob: Job? = null

    @Volatile
    var tunnelActive = false

    @Volatile
    var connectInProgress = false

    private val manager: VpnConnectionManager
        get() = EntryPointAccessors.fromApplication(applicationContext, ConnectionMarker::class.java).connectionMarker()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_DISCONNECT -> {
                connectJob?.cancel()
                scope.launch { disconnectRestart(this@DrariRelService, startId) }
            }
            SERVICE_INTERFACE -> {
                // Started by the system as the always-on VPN: the manager connects as a tap would.
                VpnUtil.logAlwaysOnStart(this)
                stopSelf(startId)
            }
            else -> {
                startForegroundCompat(buildNotification())
                if (!connectInProgress) {
                    connectInProgress = true
                    connectJob = scope.launch { connectFallback(this@DrariRelService, startId) }
                }
            }
        }
        return START_NOT_STICKY
    }

    /** Connects through the engine; false when it fails or takes longer than [CONNECT_TIMEOUT_MS]. */
    suspend fun connectWithTimeout(): Boolean {
        val ok = withTimeoutOrNull(CONNECT_TIMEOUT_MS) { manager.engine.connect() } == true
        if (!ok) {
            Log.w(TAG, "Connect failed or timed out")
            return false
        }
        tunnelActive = true
        scope.launch { tunnelStatsPollLoop(this@DrariRelService) }
        scope.launch { notificationUpdateLoop(this@DrariRelService) }
        scope.launch { refreshDebugInfoJob(this@DrariRelService, 3_000L) }
        return true
    }

    /**
     * Stops the engine's tunnel. A restart keeps the state for the connect that follows; otherwise
     * the state becomes Disconnected.
     */
    suspend fun disconnect(restart: Boolean = false) {
        tunnelActive = false
        try {
            manager.engine.disconnect()
        } catch (e: Exception) {
            Log.w(TAG, "Disconnect failed", e)
        }
        if (!restart) setConnectionState(ConnectionState.Disconnected)
    }

    /** Reads the active tunnel's counters and publishes them. */
    fun readTunnelStats(): TunnelStatsSnapshot {
        val stats = manager.engine.readActiveTunnelStats() ?: TunnelStatsSnapshot(0L, 0L, false, "no tunnel")
        updateTraffic(stats.rx, stats.tx)
        return stats
    }

    fun updateForegroundNotification() {
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): android.app.Notification {
        val nm = getSystemService(NotificationManager::class.java)
        if (nm != null && NotificationHelper.getVpnStatusChannel(nm) == null) {
            nm.createNotificationChannel(NotificationHelper.createVpnStatusChannel("VPN").also { NotificationHelper.hideBadge(it) })
        }
        val server = connectedServerName.value
        val text = if (tunnelActive) {
            "Подключено" + (if (server != null) ": $server" else "") +
                " · ↓ ${rxBytes.value / 1024} КБ ↑ ${txBytes.value / 1024} КБ"
        } else {
            "Подключение…"
        }
        val open = android.app.PendingIntent.getActivity(
            this, 0, Intent(this, MainActivity::class.java),
            android.app.PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(this, "somon_vpn_status")
            .setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    private fun startForegroundCompat(notification: android.app.Notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    override fun onRevoke() {
        Log.i(TAG, "VPN revoked by the system")
        connectJob?.cancel()
        scope.launch(NonCancellable) { disconnect() }
        stopForeground(Service.STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    override fun onDestroy() {
        tunnelActive = false
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "DrariRelService"
        const val ACTION_DISCONNECT = "com.drarirel.app.vpn.action.DISCONNECT"
        private const val NOTIFICATION_ID = 1001
        private const val CONNECT_TIMEOUT_MS = 120_000L

        @JvmField
        val _connectionState = X4.X_2(MutableStateFlow(ConnectionState.Disconnected))

        @JvmField
        val connectionState: StateFlow<ConnectionState> = _connectionState

        @JvmField
        val _debugInfo = X4.X_2(MutableStateFlow(VpnDebugInfo()))

        @JvmField
        val debugInfo: StateFlow<VpnDebugInfo> = _debugInfo

        /** The protocol of the tunnel being started or running; the engine sets it per attempt. */
        @JvmField
        val selectedProtocol = X4.X_2(MutableStateFlow(VpnProtocol.AmneziaWG))

        @JvmField
        val protocol: StateFlow<VpnProtocol> = selectedProtocol

        @JvmField
        val _connectedSinceEpochMs = X4.X_2(MutableStateFlow<Long?>(null))

        @JvmField
        val connectedSinceEpochMs: StateFlow<Long?> = _connectedSinceEpochMs

        @JvmField
        val _connectedServerName = X4.X_2(MutableStateFlow<String?>(null))

        @JvmField
        val connectedServerName: StateFlow<String?> = _connectedServerName

        @JvmField
        val _rxBytes = X4.X_2(MutableStateFlow(0L))

        @JvmField
        val rxBytes: StateFlow<Long> = _rxBytes

        @JvmField
        val _txBytes = X4.X_2(MutableStateFlow(0L))

        @JvmField
        val txBytes: StateFlow<Long> = _txBytes

        /** The first engine error of the attempt (160 chars at most); the engine clears it. */
        @JvmField
        var engineError: String? = null

        fun setConnectionState(state: ConnectionState) = VpnStateStore.setConnectionState(state)

        fun updateConnectionState(state: ConnectionState) = VpnStateStore.setConnectionState(state)

        fun setState(state: ConnectionState) = VpnStateStore.setConnectionState(state)

        fun recordEngineError(reason: String) = VpnStateStore.recordEngineError(reason)

        fun updateTraffic(rx: Long, tx: Long) = VpnStateStore.updateTraffic(rx, tx)

        /** The engine-error callback handed to the runners. */
        @JvmStatic
        fun extractConfigKey(reason: String): Any {
            recordEngineError(reason)
            return Unit
        }

        /** The engine-log callback handed to the runners. */
        @JvmStatic
        fun parseConfig(line: String): Any {
            Log.i(TAG, line)
            return Unit
        }

        @JvmStatic
        fun containsEntry(entries: Set<*>, value: String): Boolean = entries.contains(value)

        /** Stops whichever service runs the current tunnel. */
        fun stop(context: Context) = VpnUtil.stopVpnService(context)
    }
}
