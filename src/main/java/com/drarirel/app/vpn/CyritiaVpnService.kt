package com.drarirel.app.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.belledor.NotificationHelper
import app.vpn2.ConnectionState
import app.vpn2.InjectableVpnService
import app.vpn2.NetworkChangeCallback
import app.vpn2.VpnUtil
import app.vpn2.cyritiaTunnelWatchdog
import app.vpn2.startCyritiaTunnelJob
import bypass.BypassResolver
import com.drarirel.app.R
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.cyritia.app.AminTunnel

/**
 * VPN service for the Cyritia protocol: the native session (AminTunnel) builds and carries the
 * interface itself; this service starts and stops it, tells it about network changes, and reports
 * readiness or the failed attempt to CyritiaRunner.
 */
class CyritiaVpnService : InjectableVpnService() {

    @Inject
    lateinit var bypassResolver: BypassResolver

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var startJob: Job? = null
    private var watchdogJob: Job? = null
    private var networkCallback: NetworkChangeCallback? = null
    private var serverName: String? = null

    @Volatile
    var tunnel: AminTunnel? = null

    @Volatile
    var running = false

    @Volatile
    var starting = false

    @Volatile
    var stopRequested = false

    /** Usable networks seen by the callback; losing one of them is announced to the session. */
    @JvmField
    val seen = ConcurrentHashMap<Network, NetworkCapabilities>()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startForegroundCompat(buildNotification())
        when (intent?.action) {
            ACTION_CONNECT -> {
                serverName = intent.getStringExtra(EXTRA_SERVER_NAME)
                val attempt = intent.getLongExtra(EXTRA_CYRITIA_ATTEMPT, 0L)
                startJob?.cancel()
                startJob = scope.launch { startCyritiaTunnelJob(this@CyritiaVpnService, attempt) }
            }
            else -> {
                // Explicit stop (and an intent without an action): tear everything down.
                stopRequested = true
                startJob?.cancel()
                stopTunnel()
                DrariRelService.setConnectionState(ConnectionState.Disconnected)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
            }
        }
        return START_NOT_STICKY
    }

    /** Starts the native session from cyritia/config.json; a failure is reported for [attempt]. */
    suspend fun startTunnel(attempt: Long) {
        starting = true
        stopRequested = false
        _transportReady.value = false
        try {
            stopTunnel()
            val config = VpnUtil.parseCyritiaConfig(File(filesDir, "cyritia/config.json").readText())
            val t = AminTunnel.start(
                this, MODE_FULL, config.serverEndpoint,
                config.serverPubKey, config.psk32, config.issuerKey, config.serverIp,
            )
            if (stopRequested || !currentCoroutineContext().isActive) {
                runCatching { t.stop() }
                return
            }
            tunnel = t
            running = true
            live = this
            registerNetworkCallback()
            _transportReady.value = true
            Log.i(TAG, "Cyritia session up (${serverName ?: config.serverEndpoint})")
            updateNotification()
            watchdogJob = scope.launch { cyritiaTunnelWatchdog(this@CyritiaVpnService) }
        } catch (e: Exception) {
            Log.w(TAG, "Cyritia start failed", e)
            DrariRelService.recordEngineError("${e.javaClass.simpleName}: ${e.message}")
            fail(attempt)
        } finally {
            starting = false
        }
    }

    /**
     * Ends the service after a failure. The attempt is published for CyritiaRunner; a session that
     * was up and ended on its own marks the connection Failed.
     */
    fun fail(attempt: Long) {
        val wasRunning = running
        _failedAttempt.value = attempt
        stopTunnel()
        if (wasRunning) DrariRelService.setConnectionState(ConnectionState.Failed)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** A network callback: a usable network that is new while the session runs is announced. */
    fun reconsider(cm: ConnectivityManager, network: Network, reason: String) {
        val caps = cm.getNetworkCapabilities(network)
        val usable = caps != null &&
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        if (!usable) {
            seen.remove(network)
            return
        }
        val isNew = seen.put(network, caps!!) == null
        if (isNew && running && !starting) announce("a network became available ($reason)")
    }

    /** Tells the native session the underlying network changed. */
    fun announce(reason: String) {
        val moved = tunnel?.networkChanged() ?: false
        Log.i(TAG, "network change: $reason → session told=$moved")
    }

    private fun registerNetworkCallback() {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return
        val callback = NetworkChangeCallback(this, cm)
        networkCallback = callback
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
            .build()
        runCatching { cm.registerNetworkCallback(request, callback) }
            .onFailure { Log.w(TAG, "network callback not registered", it) }
    }

    private fun stopTunnel() {
        running = false
        _transportReady.value = false
        watchdogJob?.cancel()
        watchdogJob = null
        networkCallback?.let { cb ->
            networkCallback = null
            runCatching { getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(cb) }
        }
        seen.clear()
        tunnel?.let {
            tunnel = null
            runCatching { it.stop() }
        }
        if (live === this) live = null
    }

    private fun updateNotification() {
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification())
    }

    private fun buildNotification(): Notification = vpnStatusNotification(serverName, running)

    private fun startForegroundCompat(notification: Notification) = startForegroundExempt(NOTIFICATION_ID, notification)

    override fun onRevoke() {
        stopRequested = true
        startJob?.cancel()
        stopTunnel()
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        super.onRevoke()
    }

    override fun onDestroy() {
        startJob?.cancel()
        stopTunnel()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "CyritiaVpnService"
        const val ACTION_CONNECT = "com.drarirel.app.vpn.cyritia.CONNECT"
        const val EXTRA_SERVER_NAME = "com.drarirel.app.vpn.extra.SERVER_NAME"
        const val EXTRA_CYRITIA_ATTEMPT = "com.drarirel.app.vpn.extra.CYRITIA_ATTEMPT"
        private const val NOTIFICATION_ID = 1005

        /** Session mode passed to the native start: the whole device through the tunnel. */
        private const val MODE_FULL = 0

        private val _transportReady = MutableStateFlow(false)

        /** True while the native session is up. */
        val transportReady: StateFlow<Boolean> = _transportReady.asStateFlow()

        private val _failedAttempt = MutableStateFlow(0L)

        /** The attempt number of the last failed start (0 for a session that ended on its own). */
        val failedAttempt: StateFlow<Long> = _failedAttempt.asStateFlow()

        /** The service while its session runs, for CyritiaRunner's stats. */
        @Volatile
        var live: CyritiaVpnService? = null
    }
}
