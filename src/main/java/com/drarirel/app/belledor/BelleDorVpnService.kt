/*
 * Runs a foreground VPN service that, on a connect intent, reads a profile from the app's files
 * directory, starts the engine, waits for its local SOCKS port, builds the VPN interface and hands
 * the interface to tun2socks. When the bypass snapshot is enabled and yields routing rules, an
 * Xray process listens on a second loopback SOCKS port and tun2socks targets that port; otherwise
 * tun2socks targets the engine port. Progress is published through DrariRelService and the
 * companion's connected flow. Failure, stop, revoke, destroy and engine or Xray exit all tear down
 * through stopTunnel, which clears the shared fields.
 */
package com.drarirel.app.belledor

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.app.NotificationCompat
import bypass.BypassResolver
import bypass.BypassSnapshot
import bypass.RoutingConfigs
import app.compat.AdData
import app.embedded.ConfigWarmer
import app.log.AppLog
import app.notify.NotificationChannels
import app.ui3.AppUi
import app.ui4.AppUiHelpers
import app.ui5.ConfigDecoder
import app.ui5.VpnUiUtils
import app.belledor.NotificationHelper
import app.belledor.BelleDorEngine
import app.vpn2.ConnectionState
import app.vpn2.OrphanCleaner
import com.drarirel.app.R
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.Tun2SocksEngine
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * VPN service for VK-TURN: starts the VK-TURN engine with its local SOCKS port, optionally puts
 * Xray in front of it for split routing, and bridges the tunnel to that port with tun2socks.
 */
@AndroidEntryPoint
class BelleDorVpnService : app.belledor.HiltVpnService() {

    @Inject
    lateinit var bypassResolver: BypassResolver

    @Inject
    lateinit var config: ConfigWarmer
    /**
     * SupervisorJob keeps one failing child, such as a watcher or the Xray log drain, from
     * cancelling the others. The IO dispatcher suits the blocking socket and process calls made
     * here.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Set during connectTunnel and cleared by stopTunnel. The watcher and awaitSocks2 read its
     * process to judge whether the engine is still alive.
     */
    private var engine: BelleDorEngine? = null
    private var xrayProcess: Process? = null
    private var tunnelDescriptor: ParcelFileDescriptor? = null
    /**
     * Holds only the latest attempt: a new ACTION_CONNECT cancels the previous one, and so does
     * onDestroy.
     */
    private var connectJob: Job? = null

    /**
     * Volatile because coroutines on IO threads read it while other paths write it. It gates
     * engine error reporting, the engine watcher loop and the Xray exit check.
     */
    @Volatile
    private var tunnelActive = false

    /**
     * gen is the startId of the command that launched this attempt. failConnection passes it to
     * stopSelf(startId), which stops the service only if no later start command has arrived.
     */
    private suspend fun connectTunnel(gen: Int) {
        try {
            connected.value = false
            DrariRelService.setConnectionState(ConnectionState.Connecting)
            val configFile = File(filesDir, "belledor/config.json")
            if (!configFile.exists()) {
                failConnection(gen, "VK-TURN config not found")
                return
            }
            // This local shadows the injected config field, so everything below uses the parsed
            // profile.
            val config = try {
                AppUiHelpers.parseProfileJson(configFile.readText())
            } catch (e: Exception) {
                failConnection(gen, "VK-TURN config invalid: ${e.message}")
                return
            }
            // Stops any engine, Xray and tunnel left by an earlier attempt before starting anew.
            stopTunnel()
            // The first callback forwards engine errors only while tunnelActive is true, so
            // messages from startup or teardown are not recorded. The second callback does
            // nothing.
            val engineInstance = BelleDorEngine(
                applicationContext,
                config,
                scope,
                { message: String -> if (tunnelActive) DrariRelService.recordEngineError(message) },
                { },
            )
            engine = engineInstance
            engineInstance.start()
            // May block this coroutine for up to 240 s, but returns false early if the engine
            // process dies.
            val ready = awaitSocks2(config.localSocksPort)
            if (!ready) {
                failConnection(gen, "VK-TURN engine did not open local SOCKS :${config.localSocksPort}")
                return
            }
            val bypass = bypassResolver.resolve()
            // The returned int stays valid only while tunnelDescriptor is open; stopTunnel closes
            // it.
            val fd = establishTunnel(bypass) ?: run {
                failConnection(gen, "Failed to create VPN tunnel")
                return
            }
            // Xray starts after the interface exists, and the app's own package is excluded from
            // it. Xray's direct traffic therefore runs under the app's uid outside the tunnel.
            val xrayPort = startXray(config.localSocksPort, bypass, gen)
            // Falls back to the engine port when Xray is not used. For example, a profile port of
            // 1080 with Xray up gives 10812; if Xray does not start, it gives 1080.
            val tun2socksTarget = xrayPort ?: config.localSocksPort
            val configContent = buildTun2SocksConfig(tun2socksTarget)
            val yamlFile = File(filesDir, "belledor-tun2socks.yml")
            yamlFile.writeText(configContent)
            Tun2SocksEngine.start(yamlFile.absolutePath, fd)
            // Set only once tun2socks is running. The watcher launched below loops only while this
            // stays true.
            tunnelActive = true
            AppUi.socksPort = config.localSocksPort
            connected.value = true
            DrariRelService.setConnectionState(ConnectionState.Connected)
            Log.i(TAG, "VK-TURN connected (socks :${config.localSocksPort})")
            // Polls once a second. It ends quietly when stopTunnel clears tunnelActive, or it
            // tears down itself when the engine process is gone.
            scope.launch {
                // Tears the tunnel down if the engine dies while the tunnel is up.
                while (tunnelActive) {
                    val process = engine?.process
                    if (process == null || !process.isAlive) {
                        Log.w(TAG, "VK-TURN engine exited")
                        stopTunnel()
                        DrariRelService.setConnectionState(ConnectionState.Disconnected)
                        break
                    }
                    delay(1_000)
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling connectJob for a newer attempt is not reported as a
            // failure.
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "VK-TURN connect failed", e)
            failConnection(gen, "${e.javaClass.simpleName}: ${e.message}")
        }
    }

    /** tun2socks config: MTU 1280, SOCKS5 on 127.0.0.1:[socksPort] with UDP, warn-level logs. */
    private fun buildTun2SocksConfig(socksPort: Int): String = """
tunnel:
  mtu: 1280

socks5:
  port: $socksPort
  address: 127.0.0.1
  udp: udp

misc:
  log-level: warn
  task-stack-size: 81920
""".trimIndent()

    /**
     * Records the error, publishes Failed, tears down, then leaves the foreground and stops the
     * service for this startId.
     */
    private fun failConnection(gen: Int, msg: String) {
        AppLog.w("VK-TURN fail: ", msg, TAG)
        DrariRelService.recordEngineError(msg)
        DrariRelService.setConnectionState(ConnectionState.Failed)

        stopTunnel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf(gen)
    }

    /**
     * Each step sits in its own try, so one failing step does not skip the rest. Calling it again
     * with nothing running only resets the flags.
     */
    private fun stopTunnel() {
        // Cleared first so the engine watcher and the Xray exit watcher do not treat this teardown
        // as an unexpected exit.
        tunnelActive = false
        AppUi.socksPort = null
        connected.value = false
        try {
            Tun2SocksEngine.stop()
        } catch (_: Exception) {
        }
        // The field is nulled before destroy, so the Xray exit watcher's identity check fails and
        // does not call failConnection.
        xrayProcess?.let {
            xrayProcess = null
            try {
                it.destroy()
            } catch (_: Throwable) {
            }
        }
        try {
            engine?.let { eng ->
                synchronized(eng) {
                    val p = eng.process
                    if (p != null) {
                        try {
                            // Asks the engine to stop over its input first, then destroys it. If
                            // it is still alive after 1.5 s, or the wait throws, it is killed
                            // forcibly.
                            eng.writeLine("STOP")
                        } catch (_: Throwable) {
                        }
                        // Nulled before killing, so the watcher and awaitSocks2 see the engine as
                        // gone right away.
                        eng.process = null
                        try {
                            p.destroy()
                        } catch (_: Throwable) {
                        }

                        try {
                            if (!p.waitFor(1500, java.util.concurrent.TimeUnit.MILLISECONDS)) p.destroyForcibly()
                        } catch (_: Throwable) {
                            try {
                                p.destroyForcibly()
                            } catch (_: Throwable) {
                            }
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }

        engine = null
        try {
            tunnelDescriptor?.close()
        } catch (_: Exception) {
        }

        tunnelDescriptor = null
    }

    override fun attachBaseContext(base: Context) = super.attachBaseContext(ConfigDecoder.wrapContext(base))

    /**
     * Each try takes at most about 1.3 s: an 800 ms connect timeout plus a 500 ms pause. Within
     * the 240 s deadline that is roughly 180 or more tries.
     */
    private suspend fun awaitSocks2(port: Int): Boolean {
        val deadline = System.currentTimeMillis() + 240_000L
        var tries = 0
        while (System.currentTimeMillis() < deadline) {
            val p = engine?.process
            if (p == null || !p.isAlive) {
                Log.w(TAG, "awaitSocks(:$port): engine not running after $tries tries")
                return false
            }
            // A successful TCP connect to 127.0.0.1:port means the engine's SOCKS listener is up.
            val ok = try {
                Socket().use { s -> s.connect(InetSocketAddress("127.0.0.1", port), 800); true }
            } catch (_: Exception) {
                false
            }
            if (ok) {
                Log.i(TAG, "awaitSocks(:$port): accepted after $tries tries"); return true
            }
            tries++
            delay(500)
        }
        return false
    }

    /**
     * The MTU of 1280 matches the tun2socks config. The only route added here is the IPv6 default;
     * any further routes come from applyRussiaDirectRoutes, whose returned text is logged.
     */
    private fun establishTunnel(b: BypassSnapshot): Int? {
        val builder = Builder()
            .setSession("VK-TURN")
            .setBlocking(false)
            .setMtu(1280)
            .addAddress("10.11.11.2", 30)
            .addDnsServer("8.8.8.8")
            .addDnsServer("1.1.1.1")
            .addRoute("::", 0)
        // The direct list is loaded only when bypass is enabled, and it is trimmed by limitForSdk
        // for the running SDK level.
        val russia = if (b.enabled) ConfigDecoder.loadRussiaDirectList(this) else emptyList()
        val hint = VpnUiUtils.applyRussiaDirectRoutes(builder, VpnUiUtils.limitForSdk(android.os.Build.VERSION.SDK_INT, russia))
        Log.i(TAG, hint)
        // The app itself and the listed bypass apps stay outside the tunnel.
        try {
            // Excluding the app's own package keeps the engine's, Xray's and tun2socks' own
            // traffic out of the tunnel.
            builder.addDisallowedApplication(packageName)
        } catch (_: Exception) {
        }
        var done = 0
        // Packages that are not installed throw NameNotFoundException and are skipped. done counts
        // only the ones that were excluded.
        for (pkg in b.packages) {
            try {
                builder.addDisallowedApplication(pkg)
                done++
            } catch (_: android.content.pm.PackageManager.NameNotFoundException) {
            }
        }
        Log.i(TAG, "bypass: $done of ${b.packages.size} listed apps go around the tunnel (enabled=${b.enabled})")
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) AdData.applyMeteredFlag(builder)
        // establish returns null when the app is not prepared for VPN or its permission was
        // revoked; the caller treats that as a failure.
        val pfd = builder.establish() ?: return null
        tunnelDescriptor = pfd
        return pfd.fd
    }

    /**
     * Returns 10812 once Xray accepts connections there within 3 s. Otherwise it returns null and
     * the caller uses the engine port. Any earlier Xray is destroyed first.
     */
    private suspend fun startXray(socksPort: Int, b: BypassSnapshot, startId: Int): Int? {
        xrayProcess?.let {
            xrayProcess = null; try {
                it.destroy()
            } catch (_: Throwable) {
            }
        }
        if (!b.enabled) return null
        val ru = RoutingConfigs.toStrings(ConfigDecoder.loadRussiaDirectList(this))
        val bdomains = RoutingConfigs.filterDomainEntries(b.domains)
        val rules = org.json.JSONArray()
        // A domain rule is added only when filtered domains remain, and directIpRule may return
        // null. With neither rule, Xray is not started.
        if (bdomains.isNotEmpty()) rules.put(org.json.JSONObject().put("type", "field").put("outboundTag", "direct").put("domain", org.json.JSONArray(bdomains)))
        RoutingConfigs.directIpRule(ru)?.let { rules.put(it) }
        if (rules.length() == 0) return null
        // Sniffing with routeOnly lets the domain rules match TLS and HTTP hostnames without
        // rewriting destinations. Unmatched traffic goes to the first outbound, belledor, which
        // points at the engine's SOCKS port.
        val json = org.json.JSONObject()
            .put("log", org.json.JSONObject().put("loglevel", "warning"))
            .put(
                "inbounds", org.json.JSONArray().put(
                    org.json.JSONObject().put("tag", "vk-in").put("listen", "127.0.0.1").put("port", 10812)
                        .put("protocol", "socks")
                        .put("settings", org.json.JSONObject().put("auth", "noauth").put("udp", true).put("ip", "127.0.0.1"))
                        .put("sniffing", org.json.JSONObject().put("enabled", true).put("destOverride", org.json.JSONArray().put("tls").put("http")).put("routeOnly", true))
                )
            )
            .put(
                "outbounds", org.json.JSONArray()
                    .put(
                        org.json.JSONObject().put("tag", "belledor").put("protocol", "socks")
                            .put("settings", org.json.JSONObject().put("servers", org.json.JSONArray().put(org.json.JSONObject().put("address", "127.0.0.1").put("port", socksPort))))
                    )
                    .put(org.json.JSONObject().put("tag", "direct").put("protocol", "freedom"))
            )
            .put("routing", org.json.JSONObject().put("domainStrategy", "AsIs").put("rules", rules))
            .toString()
        // If the bundled binary is not executable, no Xray is started and the engine is used
        // directly.
        val xrayBin = File(applicationInfo.nativeLibraryDir, "libxray.so")
        if (!xrayBin.canExecute()) {
            Log.w(TAG, "split: libxray.so not executable, engine directly")
            return null
        }
        val cfg = File(filesDir, "belledor-split.json")
        cfg.writeText(json)
        // OrphanCleaner looks for processes tied to the split config name, passing the current
        // pid, and kills any it finds before the new Xray starts.
        OrphanCleaner.killOrphans(OrphanCleaner.findOrphanPids(OrphanCleaner.procDirectory, "belledor-split.json", android.os.Process.myPid(), null))
        val proc = try {
            // stderr is merged into stdout, so the single drain below reads both. SSL_CERT_DIR
            // points Xray at the system CA directory.
            ProcessBuilder(xrayBin.absolutePath, "run", "-config", cfg.absolutePath).directory(filesDir).redirectErrorStream(true)
                .apply { environment()["SSL_CERT_DIR"] = "/system/etc/security/cacerts" }.start()
        } catch (e: Exception) {
            Log.w(TAG, "split: Xray did not start (${e.javaClass.simpleName}), engine directly")
            return null
        }
        xrayProcess = proc
        scope.launch {
            // Drains Xray's output so the process never blocks on a full pipe.
            runCatching { proc.inputStream.bufferedReader().forEachLine { Log.d(TAG, "xray: $it") } }
        }
        // Probes every 100 ms with a 300 ms connect timeout until the 3 s deadline, or stops early
        // once the process has exited.
        val deadline = System.currentTimeMillis() + 3_000L
        while (System.currentTimeMillis() < deadline) {
            if (!proc.isAlive) break
            if (runCatching { Socket().use { s -> s.connect(InetSocketAddress("127.0.0.1", 10812), 300) } }.isSuccess) {
                // Calls failConnection only while the tunnel is active and this process is still
                // the current one, so a deliberate teardown is ignored.
                scope.launch {
                    // Fails the connection if Xray exits while it is still in use.
                    runCatching { proc.waitFor() }
                    if (tunnelActive && xrayProcess === proc) failConnection(startId, "Xray exited")
                }
                Log.i(TAG, "split: russia direct in xray: ${ru.size} blocks, ${bdomains.size} names")
                return 10812
            }
            delay(100)
        }
        Log.w(TAG, "split: Xray did not open :10812 (alive=${proc.isAlive}), engine directly")
        // On timeout or early exit, the process is cleared and destroyed before falling back.
        xrayProcess?.let {
            xrayProcess = null; try {
                it.destroy()
            } catch (_: Throwable) {
            }
        }
        return null
    }

    /**
     * Cancels any connect in progress before teardown, so it cannot go on setting fields
     * afterwards.
     */
    override fun onDestroy() {
        connectJob?.cancel()
        stopTunnel()
        super.onDestroy()
    }

    /**
     * Called when the system takes the VPN away. The service tears down and stops itself.
     */
    override fun onRevoke() {
        stopTunnel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        super.onRevoke()
    }

    /**
     * Enters the foreground before any work, on every command. An ACTION_CONNECT replaces any
     * running attempt; any other action, or none, stops everything.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            (getSystemService(NotificationManager::class.java))?.let { nm ->
                if (NotificationHelper.getBelleDorChannel(nm) == null) {
                    NotificationChannels.prepare()
                    nm.createNotificationChannel(NotificationHelper.createBelleDorChannel())
                }
            }
        }
        val notification = NotificationCompat.Builder(this, "belledor_status")
            .setContentTitle("VK-TURN")
            .setContentText("Подключение по VK-TURN")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setOngoing(true)
            .build()
        // On API 34 and above the notification goes through startForegroundCompat34; older
        // versions call startForeground with BELLEDOR_NOTIFICATION_ID.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            AdData.startForegroundCompat34(
                this,
                notification
            )
        } else {
            startForeground(
                BELLEDOR_NOTIFICATION_ID,
                notification
            )
        }
        when (intent?.action) {
            ACTION_CONNECT -> {
                connectJob?.cancel()
                connectJob = scope.launch { connectTunnel(startId) }
            }

            else -> { // explicit stop (and an intent without an action) - tear everything down
                stopTunnel() // engine STOP + destroyForcibly + tunnelDescriptor.close()
                DrariRelService.setConnectionState(ConnectionState.Disconnected)
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf(startId)
            }
        }
        // START_NOT_STICKY stops the system from restarting the service by itself after it is
        // killed.
        return START_NOT_STICKY
    }

    companion object {
        private const val TAG = "BelleDorVpnService"
        const val ACTION_CONNECT = "com.drarirel.app.belledor.CONNECT"
        private const val BELLEDOR_NOTIFICATION_ID = 1007

        /**
         * Lives in the companion, so it is shared across service instances in the process.
         * connectTunnel and stopTunnel write it, and readers use the read-only connectedFlow.
         */
        val connected = MutableStateFlow(false)
        val connectedFlow = connected.asStateFlow()
    }
}
