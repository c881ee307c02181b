/*
 * Starts and ends a tunnel hosted by BelleDorVpnService. start writes the config text to
 * belledor/config.json, starts the service in the foreground with CONNECT, then polls every 500 ms
 * until connectedFlow turns true, DrariRelService reports Failed, or a time limit passes. A
 * captcha seen through CaptchaCoordinator lengthens that limit. transportReady marks a finished
 * connect and feeds readStats. stopRequested records that CONNECT was sent, so disconnect sends
 * DISCONNECT once per connect.
 */
package app.belledor

import android.content.Context
import android.content.Intent
import android.util.Log
import app.billing.PromoUi
import app.vpn2.ConnectionState
import app.vpn2.ProtocolConfig
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnRunner
import com.drarirel.app.belledor.BelleDorVpnService
import com.drarirel.app.vpn.DrariRelService
import com.drarirel.app.vpn.Tun2SocksEngine
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class BelleDorRunner : VpnRunner {
    @Volatile var transportReady = false
    @Volatile var stopRequested = false

    // BelleDorVpnService bridges the tunnel with tun2socks, so its counters are this tunnel's (index 0 tx, 1 rx).
    override fun readStats(): TunnelStatsSnapshot? =
        Tun2SocksEngine.getStats()?.takeIf { it.size >= 2 }?.let { TunnelStatsSnapshot(it[1], it[0], transportReady, "vk-turn") }

    override suspend fun start(
        config: ProtocolConfig,
        context: Context
    ): Boolean {
        return try {
            if (transportReady) disconnect(context)

            val configFile = File(context.filesDir, "belledor/config.json")
            configFile.parentFile?.mkdirs()
            val text = config.configText.trim()
            configFile.writeText(text, kotlin.text.Charsets.UTF_8)

            stopRequested = true

            val intent = Intent(context, BelleDorVpnService::class.java)
                .setAction("com.drarirel.app.belledor.CONNECT")
            NotificationHelper.startForegroundCompat(context, intent)

            // Ждём до 20 с (без капчи) / 250 с (с капчей). Если капча запрошена в любой момент —
            // повышаем таймаут до 250 с.
            val startMs = System.currentTimeMillis()
            // Reset on every attempt and set once a captcha is seen; nothing in this method clears
            // it again after that.
            PromoUi.isSpamBlocked = false
            var sawCaptcha = false
            while (!BelleDorVpnService.connectedFlow.value) {
                // failed?
                if (DrariRelService.connectionState.value == ConnectionState.Failed) {
                    Log.w("BelleDorRunner", "VK-TURN failed")
                    return false
                }
                if (CaptchaCoordinator.captchaPendingFlow.value) {
                    sawCaptcha = true
                    PromoUi.isSpamBlocked = true
                }
                // sawCaptcha never returns to false, so the 250 s limit holds even after the
                // captcha ends. A captcha first noticed late does not help: the first poll at or
                // past 20 s with no pending captcha ends the attempt.
                val timeoutLimitMs = if (sawCaptcha) 250_000L else 20_000L
                val elapsed = System.currentTimeMillis() - startMs
                if (elapsed >= timeoutLimitMs) {
                    Log.w("BelleDorRunner", "VK-TURN connect timed out (captchaSeen=$sawCaptcha)")
                    disconnect(context)
                    return false
                }
                delay(500)
            }

            transportReady = true
            Log.i("BelleDorRunner", "VK-TURN transport ready")
            true
        } catch (error: CancellationException) {
            disconnect(context)
            throw error
        } catch (error: Exception) {
            Log.e("BelleDorRunner", "VK-TURN start failed", error)
            DrariRelService.extractConfigKey("${error.javaClass.simpleName}: ${error.message}")
            false
        }
    }

    /**
     * Only clears the ready flag; the service keeps running until disconnect sends DISCONNECT.
     */
    override suspend fun stop() {
        transportReady = false
    }

    suspend fun disconnect(context: Context) {
        transportReady = false
        if (!stopRequested) return
        stopRequested = false
        try {
            val stopIntent =
                Intent(context, BelleDorVpnService::class.java)
                    .setAction("com.drarirel.app.belledor.DISCONNECT")
            context.startService(stopIntent)
        } catch (error: Exception) {
            Log.w("BelleDorRunner", "VK-TURN stop intent failed", error)
        }
    }
}
