/*
 * Starts a VLESS tunnel by writing the config JSON to filesDir/xray/user-config.json and sending a
 * CONNECT intent to XrayVpnService as a foreground service. It then polls shared service state
 * until the transport is ready, the main service reports Failed, or 15 seconds pass. The service
 * carries the traffic, while this runner keeps only an isActive flag and reads counters from
 * Tun2SocksEngine. Stopping with a context sends the service's disconnect intent and waits
 * briefly.
 */
package com.drarirel.app.vpn

import android.content.Context
import android.content.Intent
import android.util.Log
import app.belledor.NotificationHelper
import app.vpn2.ConnectionState
import app.vpn2.ErrorReporter
import app.vpn2.ProtocolConfig
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

class VlessRunner : VpnRunner {

    override val protocol = VpnProtocol.VLESS
    @Volatile
    var isActive = false
        private set

    @Volatile
    private var lastContext: Context? = null

    override suspend fun start(config: ProtocolConfig, context: Context): Boolean {
        return try {
            lastContext = context.applicationContext
            // Uses the context-aware overload so the previous service session is told to
            // disconnect before the new config is written.
            if (isActive) stop(context)

            // Persist config where Xray expects it.
            val xrayDir = File(context.filesDir, "xray")
            xrayDir.mkdirs()
            val userConfig = File(xrayDir, "user-config.json")
            // The written file always ends in exactly one newline, whatever whitespace surrounded
            // the input.
            val json = config.configText.trim() + "\n"
            userConfig.writeText(json, Charsets.UTF_8)

            val name = config.serverName
            val connectIntent = Intent(context, XrayVpnService::class.java).apply {
                action = "com.drarirel.app.vpn.xray.CONNECT"
                // The server name extra is attached only when it is non-blank.
                if (!name.isNullOrBlank()) putExtra("com.drarirel.app.vpn.extra.SERVER_NAME", name)
            }
            NotificationHelper.startForegroundCompat(context, connectIntent)

            // Poll until the transport is ready or the service reports a failure.
            val deadline = System.currentTimeMillis() + CONNECT_WAIT_MS
            // A wall-clock deadline; with 15000 ms and 300 ms sleeps, about 50 checks run before
            // the timeout.
            while (System.currentTimeMillis() < deadline) {
                if (XrayVpnService.transportReady.value) {
                    isActive = true
                    Log.i(TAG, "VLESS transport ready")
                    return true
                }
                // Readiness is tested first, so if both states are set in the same poll, the
                // result is success.
                if (DrariRelService.connectionState.value == ConnectionState.Failed) {
                    Log.w(TAG, "VLESS failed")
                    return false
                }
                delay(POLL_INTERVAL_MS)
            }

            Log.w(TAG, "VLESS connect timed out waiting for state")
            DrariRelService.recordEngineError("timeout waiting for transport")
            // Only the timeout path sends a disconnect here; the Failed path above returns without
            // one.
            stop(context)
            false
        } catch (e: Exception) {
            // ensureActive rethrows when this coroutine was itself cancelled; otherwise the
            // exception is logged and reported like any other failure.
            if (e is CancellationException) currentCoroutineContext().ensureActive()
            Log.e(TAG, "VLESS start failed", e)
            val msg = "${e.javaClass.simpleName}: ${e.message}"
            DrariRelService.recordEngineError(msg)
            ErrorReporter.reportError("vless_runner_fail", e)
            false
        }
    }

    override suspend fun stop() {
        // Without a context the host service cannot be stopped here; only the flag is cleared.
        isActive = false
    }

    /** Context-aware stop for XrayVpnService teardown. */
    suspend fun stop(context: Context) {
        isActive = false
        try {
            context.startService(XrayVpnService.disconnectIntent(context))
            // Gives the service 500 ms to begin teardown before a following start proceeds.
            delay(STOP_GRACE_MS)
        } catch (e: Exception) {
            Log.w(TAG, "VLESS stop failed", e)
        }
    }

    override fun readStats(): TunnelStatsSnapshot? {
        val s = Tun2SocksEngine.getStats() ?: return null
        // Index 0 is read as transmitted and index 1 as received; an array with fewer than two
        // entries gives no snapshot.
        if (s.size < 2) return null
        val rx = s[1]
        val tx = s[0]
        // Healthy needs both the local flag and the service's transport readiness.
        val healthy = isActive && XrayVpnService.transportReady.value
        val reason = if (isActive) "xray transport ready" else "xray inactive"
        return TunnelStatsSnapshot(rx, tx, healthy, reason)
    }

    companion object {
        private const val TAG = "VlessRunner"
        private const val CONNECT_WAIT_MS = 15_000L
        private const val POLL_INTERVAL_MS = 300L
        private const val STOP_GRACE_MS = 500L
    }
}
