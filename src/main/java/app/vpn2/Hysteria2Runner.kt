/*
 * Starts a Hysteria2 tunnel by writing a client config file and launching XrayVpnService as a
 * foreground service, then polls shared state until the transport is ready, the connection fails
 * or 15 s pass. The active flag marks a successful start and feeds readStats; appContext is kept
 * so stop can reach the service later.
 */
package app.vpn2

import android.content.Context
import android.util.Log
import app.belledor.NotificationHelper
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.Tun2SocksEngine
import com.drarirel.app.vpn.XrayVpnService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.io.File

class Hysteria2Runner : VpnRunner {
    @Volatile
    private var active = false

    @Volatile
    private var appContext: Context? = null

    override suspend fun start(
        config: ProtocolConfig,
        context: Context,
    ): Boolean {
        try {
            appContext = context.applicationContext
            // A running session is stopped before its config file is rewritten and the service is
            // started again.
            if (active) {
                stop()
            }
            // Write the client config; input that is not JSON is converted first.
            val outFile = File(context.filesDir, "tuic/client.json")
            outFile.parentFile?.mkdirs()
            val text = config.configText.trim()
            // Text that does not open with a brace is passed to Hysteria2Uri.toClientJson with an
            // empty callback; text that does is written as it stands.
            val json = if (!text.trimStart().startsWith("{")) Hysteria2Uri.toClientJson(text) { } else text
            outFile.writeText(json, Charsets.UTF_8)
            XrayVpnService.startIntent(context, config.serverName).let { intent ->
                NotificationHelper.startForegroundCompat(context, intent)
            }
            // Polls every 300 ms; readiness is checked before failure in each pass, and a timeout
            // stops the service and falls through to return false.
            val deadline = System.currentTimeMillis() + 15_000L
            while (System.currentTimeMillis() < deadline) {
                if (XrayVpnService.transportReady.value) {
                    active = true
                    Log.i("Hysteria2Runner", "Hysteria2 transport ready")
                    return true
                }
                if (DrariRelService.connectionState.value == ConnectionState.Failed) {
                    Log.w("Hysteria2Runner", "Hysteria2 failed")
                    return false
                }
                delay(300)
            }
            Log.w("Hysteria2Runner", "Hysteria2 connect timed out waiting for state")
            stop()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("Hysteria2Runner", "Hysteria2 start failed", e)
            ErrorReporter.reportError("hysteria2_runner_fail", e)
        }
        return false
    }

    override suspend fun stop() {
        active = false
        // Without a context stored by start there is nothing to stop, though active is still
        // cleared.
        val context = appContext ?: return
        try {
            context.startService(XrayVpnService.stopIntent(context))
            delay(500)
        } catch (e: Exception) {
            Log.w("Hysteria2Runner", "Hysteria2 stop failed", e)
        }
    }

    override fun readStats(): TunnelStatsSnapshot? {
        val stats = Tun2SocksEngine.getStats() ?: return null
        // Fewer than two counters give null; the snapshot takes the second counter first and the
        // first counter second.
        if (stats.size < 2) return null
        return TunnelStatsSnapshot(
            stats[1],
            stats[0],
            active && XrayVpnService.transportReady.value,
                if (active) {
                    "hysteria2 transport ready"
                } else {
                    "hysteria2 inactive"
                },
        )
    }
}
