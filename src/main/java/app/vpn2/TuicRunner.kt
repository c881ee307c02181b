/*
 * Starts a TUIC tunnel by writing a client config file, launching the VPN service in the
 * foreground, and polling shared state until the transport is ready, a failure is reported, or 15
 * seconds pass. The active flag is set only on success. The stored application context lets stop
 * send a stop intent later. readStats labels its snapshots from the active flag. On timeout the
 * runner stops itself, and exceptions are logged, recorded and reported.
 */
package app.vpn2

import android.content.Context
import android.util.Log
import app.belledor.NotificationHelper
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.Tun2SocksEngine
import com.drarirel.app.vpn.XrayVpnService
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class TuicRunner : VpnRunner {

    /**
     * Set only once the transport reports ready; cleared at the start of stop.
     */
    @Volatile private var active = false
    /**
     * Stop returns at once until start has stored this context.
     */
    @Volatile private var appContext: Context? = null

    override suspend fun start(config: ProtocolConfig, context: Context): Boolean {
        return try {
            appContext = context.applicationContext
            // A running session is stopped first, which includes stop's 500 ms wait.
            if (active) stop()

            val configFile = File(context.filesDir, "tuic/client.json")
            // Creates the tuic folder under filesDir before the write.
            configFile.parentFile?.mkdirs()

            // Raw JSON is written as is; anything else is turned into a client config first.
            val cfg = config.configText.trim().let { text ->
                if (text.startsWith("{")) text else TuicConfigBuilder.buildTuicConfig(text, 0, "warn", null, 10)
            }
            configFile.writeText(cfg, Charsets.UTF_8)

            val intent = XrayVpnService.startIntent(context, config.serverName)
            NotificationHelper.startForegroundCompat(context, intent)

            // Polling every 300 ms against this 15 s deadline gives about 50 checks.
            val deadline = System.currentTimeMillis() + 15_000L
            while (System.currentTimeMillis() < deadline) {
                if (XrayVpnService.transportReady.value) {
                    active = true
                    Log.i("TuicRunner", "TUIC transport ready")
                    return true
                }
                // Only Failed ends the wait early; every other state keeps polling.
                when (DrariRelService.connectionState.value) {
                    ConnectionState.Failed -> {
                        Log.w("TuicRunner", "TUIC failed")
                        return false
                    }
                    else -> Unit
                }
                delay(300)
            }
            Log.w("TuicRunner", "TUIC connect timed out waiting for state")
            DrariRelService.recordEngineError("timeout waiting for transport")
            // Clears the flag and sends the stop intent so a half-started service does not linger.
            stop()
            false
        } catch (e: Exception) {
            // Rethrows only if this coroutine was cancelled; other cancellations are handled as
            // failures.
            if (e is CancellationException) currentCoroutineContext().ensureActive()
            Log.e("TuicRunner", "TUIC start failed", e)
            DrariRelService.recordEngineError("${e.javaClass.simpleName}: ${e.message}")
            ErrorReporter.reportError("tuic_runner_fail", e)
            false
        }
    }

    override suspend fun stop() {
        active = false
        val context = appContext ?: return
        try {
            context.startService(XrayVpnService.stopIntent(context))
            // Gives the service half a second to act on the stop before returning.
            delay(500)
        } catch (e: Exception) {
            Log.w("TuicRunner", "TUIC stop failed", e)
        }
    }

    override fun readStats(): TunnelStatsSnapshot? {
        val base = Tun2SocksEngine.getStats() ?: return null
        if (base.size < 2) return null
        val rx = base[1]
        val tx = base[0]
        // Counters are returned even when inactive, but ok is true only while active and the
        // transport is ready.
        val ok = active && XrayVpnService.transportReady.value
        return TunnelStatsSnapshot(rx, tx, ok, if (active) "tuic transport ready" else "tuic inactive")
    }
}
