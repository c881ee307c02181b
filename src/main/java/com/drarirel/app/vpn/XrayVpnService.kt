package com.drarirel.app.vpn

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import app.belledor.NotificationHelper
import app.embedded.NotificationPrefs
import app.vpn2.ConnectionState
import app.vpn2.Hysteria2LogReader
import app.vpn2.InjectableXrayService
import app.vpn2.OrphanCleaner
import app.vpn2.VpnProtocol
import app.vpn2.VpnUtil
import app.vpn2.XrayIntents
import app.vpn2.runNotificationRefresher
import app.vpn2.runTrafficStatsReporter
import app.vpn2.xrayConnectWatchdog
import app.vpn2.xrayStopJob
import bypass.BypassResolver
import bypass.BypassSnapshot
import com.drarirel.app.R
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * VPN service for VLESS, TUIC and Hysteria2: runs the proxy engine (Xray for VLESS, or the SOCKS
 * binary the intent names for TUIC and Hysteria2) with its local SOCKS port, and bridges the
 * tunnel to that port with tun2socks.
 */
class XrayVpnService : InjectableXrayService() {

    @Inject
    lateinit var bypassResolver: BypassResolver

    @Inject
    lateinit var notificationPrefs: NotificationPrefs

    /**
     * SupervisorJob: one failing child coroutine does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    var running = false

    @Volatile
    var connectInProgress = false

    private var connectJob: Job? = null
    private var socksBinary: String? = null
    private var socksPort = 0
    private var serverName: String? = null
    private var engineProcess: Process? = null
    private var tunnelDescriptor: ParcelFileDescriptor? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // startForeground comes before the connect work, within the platform's deadline.
        startForegroundCompat(buildNotification())
        when (intent?.action) {
            ACTION_CONNECT -> {
                socksBinary = intent.getStringExtra(EXTRA_SOCKS_BINARY)
                socksPort = intent.getIntExtra(EXTRA_SOCKS_PORT, 0)
                serverName = intent.getStringExtra(EXTRA_SERVER_NAME)
                // Only one connect attempt runs at a time.
                connectJob?.cancel()
                connectInProgress = true
                connectJob = scope.launch { xrayConnectWatchdog(this@XrayVpnService, startId) }
            }
            else -> {
                // Explicit stop (and an intent without an action): tear everything down.
                connectJob?.cancel()
                scope.launch { xrayStopJob(this@XrayVpnService, startId) }
            }
        }
        return START_NOT_STICKY
    }

    /**
     * Starts the engine, waits for its SOCKS port, establishes the interface and starts tun2socks.
     * Every failure goes through [fail] and returns false.
     */
    suspend fun connect(): Boolean {
        stopTunnel()
        val binaryName = socksBinary ?: "libxray.so"
        val binary = File(applicationInfo.nativeLibraryDir, binaryName)
        // A SOCKS binary (sing-box) runs the TUIC/Hysteria2 client config; Xray runs the VLESS one.
        val configFile = if (socksBinary != null) File(filesDir, "tuic/client.json") else File(filesDir, "xray/user-config.json")
        if (!configFile.exists()) {
            fail("${configFile.name} not found")
            return false
        }
        if (!binary.canExecute()) {
            fail("$binaryName not executable")
            return false
        }
        val port = if (socksBinary != null) {
            socksPort
        } else {
            socksInboundPort(configFile.readText()) ?: VpnUtil.protocolPort(VpnProtocol.VLESS)!!
        }
        val args = if (socksBinary != null) {
            listOf(binary.absolutePath, "run", "-c", configFile.absolutePath)
        } else {
            listOf(binary.absolutePath, "run", "-config", configFile.absolutePath)
        }
        // A leftover engine on the same config would keep the SOCKS port bound.
        OrphanCleaner.killOrphans(OrphanCleaner.findOrphanPids(OrphanCleaner.procDirectory, configFile.name, android.os.Process.myPid(), null))
        val proc = try {
            ProcessBuilder(args).directory(filesDir).redirectErrorStream(true)
                .apply { environment()["SSL_CERT_DIR"] = "/system/etc/security/cacerts" }.start()
        } catch (e: Exception) {
            fail("$binaryName did not start: ${e.javaClass.simpleName}: ${e.message}")
            return false
        }
        engineProcess = proc
        // Drains the engine's output so the process never blocks on a full pipe.
        scope.launch { Hysteria2LogReader(proc, this@XrayVpnService, null).f(Unit) }
        if (!awaitSocks(proc, port)) {
            fail("$binaryName did not open local SOCKS :$port")
            return false
        }
        val fd = establishTunnel(bypassResolver.resolve()) ?: run {
            fail("Failed to create VPN tunnel")
            return false
        }
        val yamlFile = File(filesDir, "xray-tun2socks.yml")
        yamlFile.writeText(buildTun2SocksConfig(port))
        Tun2SocksEngine.start(yamlFile.absolutePath, fd)
        running = true
        _transportReady.value = true
        Log.i(TAG, "transport ready ($binaryName, socks :$port)")
        updateForegroundNotification()
        scope.launch { runTrafficStatsReporter(this@XrayVpnService) }
        scope.launch { runNotificationRefresher(this@XrayVpnService) }
        scope.launch {
            // Fails the connection if the engine exits while it is in use. A deliberate stop
            // clears engineProcess first, so it never counts as a failure.
            runCatching { proc.waitFor() }
            if (running && engineProcess === proc) {
                fail("$binaryName exited")
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return true
    }

    /** Tears the tunnel down; with [reportState] the shared state becomes Disconnected. */
    suspend fun disconnect(reportState: Boolean = true) {
        stopTunnel()
        if (reportState) DrariRelService.setConnectionState(ConnectionState.Disconnected)
    }

    /** Records [message] as the engine error, marks the connection Failed and stops the tunnel. */
    fun fail(message: String) {
        Log.w(TAG, "fail: $message")
        DrariRelService.recordEngineError(message)
        DrariRelService.setConnectionState(ConnectionState.Failed)
        stopTunnel()
    }

    /** One line of the engine's output. */
    fun logHysteria2Line(line: String) {
        Log.i(TAG, "engine: $line")
    }

    fun updateForegroundNotification() {
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification())
    }

    private fun stopTunnel() {
        // Cleared first so the exit watcher and the stats loops end.
        running = false
        _transportReady.value = false
        try {
            Tun2SocksEngine.stop()
        } catch (_: Throwable) {
        }
        engineProcess?.let {
            engineProcess = null
            try {
                it.destroy()
                if (!NotificationHelper.waitForExit(it, java.util.concurrent.TimeUnit.SECONDS)) it.destroyForcibly()
            } catch (_: Throwable) {
            }
        }
        try {
            tunnelDescriptor?.close()
        } catch (_: Exception) {
        }
        tunnelDescriptor = null
    }

    private suspend fun awaitSocks(proc: Process, port: Int): Boolean {
        // 10 s, each try waiting up to 300 ms to connect, then 200 ms.
        val deadline = System.currentTimeMillis() + 10_000L
        while (System.currentTimeMillis() < deadline) {
            if (!proc.isAlive) return false
            val ok = runCatching { Socket().use { s -> s.connect(InetSocketAddress("127.0.0.1", port), 300) } }.isSuccess
            if (ok) return true
            delay(200)
        }
        return false
    }

    /** Port of the config's first SOCKS inbound; null when it has none. */
    private fun socksInboundPort(configJson: String): Int? {
        val inbounds = runCatching { JSONObject(configJson).optJSONArray("inbounds") }.getOrNull() ?: return null
        for (i in 0 until inbounds.length()) {
            val inbound = inbounds.optJSONObject(i) ?: continue
            if (inbound.optString("protocol") == "socks" && inbound.optInt("port") > 0) return inbound.optInt("port")
        }
        return null
    }

    private fun establishTunnel(b: BypassSnapshot): Int? {
        // The MTU must match the tunnel mtu in buildTun2SocksConfig.
        val builder = Builder()
            .setSession(VpnUtil.buildTunnelName("xray"))
            .setBlocking(false)
            .setMtu(1280)
            .addAddress("10.11.11.2", 30)
            .addDnsServer("8.8.8.8")
            .addDnsServer("1.1.1.1")
            .addRoute("0.0.0.0", 0)
        // The engine runs inside this app, so excluding the package keeps its own traffic out of
        // the tunnel; the listed bypass apps go around it too.
        try {
            builder.addDisallowedApplication(packageName)
        } catch (_: Exception) {
        }
        for (pkg in b.packages) {
            try {
                builder.addDisallowedApplication(pkg as String)
            } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
            }
        }
        // establish() returns null if VPN permission is not granted or has been revoked.
        val pfd = builder.establish() ?: return null
        tunnelDescriptor = pfd
        return pfd.fd
    }

    /** tun2socks config: MTU 1280, SOCKS5 on 127.0.0.1:[port] with UDP, warn-level logs. */
    private fun buildTun2SocksConfig(port: Int): String = """
tunnel:
  mtu: 1280

socks5:
  port: $port
  address: 127.0.0.1
  udp: udp

misc:
  log-level: warn
""".trimIndent()

    private fun buildNotification(): Notification = vpnStatusNotification(serverName, running)

    private fun startForegroundCompat(notification: Notification) = startForegroundExempt(NOTIFICATION_ID, notification)

    override fun onRevoke() {
        connectJob?.cancel()
        stopTunnel()
        DrariRelService.setConnectionState(ConnectionState.Disconnected)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        super.onRevoke()
    }

    override fun onDestroy() {
        connectJob?.cancel()
        stopTunnel()
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "XrayVpnService"
        const val ACTION_CONNECT = "com.drarirel.app.vpn.xray.CONNECT"
        const val EXTRA_SOCKS_BINARY = "com.drarirel.app.vpn.extra.SOCKS_BINARY"
        const val EXTRA_SOCKS_PORT = "com.drarirel.app.vpn.extra.SOCKS_PORT"
        const val EXTRA_SERVER_NAME = "com.drarirel.app.vpn.extra.SERVER_NAME"
        private const val NOTIFICATION_ID = 1003

        private val _transportReady = MutableStateFlow(false)

        /** True while the engine's SOCKS port is up and tun2socks carries the interface. */
        val transportReady: StateFlow<Boolean> = _transportReady.asStateFlow()

        fun startIntent(context: Context, serverName: String?): Intent = XrayIntents.connectIntent(context, serverName)

        fun stopIntent(context: Context): Intent = XrayIntents.disconnectIntent(context)

        fun disconnectIntent(context: Context): Intent = XrayIntents.disconnectIntent(context)
    }
}
