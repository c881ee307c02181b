/*
 * Connects and disconnects the Cyritia tunnel by writing the config to a file, sending a CONNECT
 * intent to CyritiaVpnService, and then polling static state published by that service and
 * DrariRelService until an outcome is known. Each start tags its launch with a fresh attempt
 * number, which the polling loop compares against the service's failedAttempt. The isActive flag
 * is set only when the transport reports ready, and either stop overload clears it. readStats
 * reads byte counters straight from the live service's tunnel.
 */
package com.drarirel.app.vpn

import android.content.Context
import android.content.Intent
import android.util.Log
import app.belledor.NotificationHelper
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import app.vpn2.ConnectionState
import app.vpn2.ErrorReporter
import app.vpn2.ProbeStatus
import app.vpn2.ProtocolConfig
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner

/**
 * The [VpnRunner] for the standalone Cyritia protocol.
 *
 * Writes the config to disk, starts [CyritiaVpnService] and polls its
 * observable state until the transport is ready, has failed, or the
 * connect budget runs out.
 */
class CyritiaRunner : VpnRunner {

    override val protocol: VpnProtocol = VpnProtocol.Cyritia

    /**
     * Volatile, so a value written by the coroutine running start or stop is visible to other
     * threads that read it.
     */
    @Volatile
    var isActive: Boolean = false
        private set

    override suspend fun start(config: ProtocolConfig, context: Context): Boolean {
        try {
            // A runner already marked active is torn down first, so the service gets DISCONNECT
            // before the new CONNECT.
            if (isActive) stop(context)

            val configFile = File(context.filesDir, "cyritia/config.json")
            configFile.parentFile?.mkdirs()
            // The file is overwritten on every start, with surrounding whitespace trimmed and
            // exactly one trailing newline.
            configFile.writeText(config.configText.trim() + "\n", Charsets.UTF_8)

            // Each connect gets its own attempt number, so a failure recorded
            // for an earlier attempt is not mistaken for this one's.
            val attempt = ProbeStatus.counter.incrementAndGet()

            val intent = Intent(context, CyritiaVpnService::class.java).apply {
                action = "com.drarirel.app.vpn.cyritia.CONNECT"
                config.serverName?.let {
                    if (it.isNotBlank()) putExtra("com.drarirel.app.vpn.extra.SERVER_NAME", it)
                }
                // The attempt extra is attached only when the counter yields a positive number.
                if (attempt > 0L) {
                    putExtra("com.drarirel.app.vpn.extra.CYRITIA_ATTEMPT", attempt)
                }
            }
            NotificationHelper.startForegroundCompat(context, intent)

            // Poll [CyritiaVpnService]'s observable latches until the
            // tunnel reports ready, fails, or the budget runs out.
            val deadline = System.currentTimeMillis() + CONNECT_WAIT_MS
            // Uses wall-clock time, so with a 15000 ms budget and a 250 ms delay the loop makes
            // roughly 60 polls at most.
            while (System.currentTimeMillis() < deadline) {
                val transportReady = CyritiaVpnService.transportReady.value as Boolean
                val failedAttempt = (CyritiaVpnService.failedAttempt.value as Number).toLong()
                val connectionStateFailed =
                    DrariRelService.connectionState.value == ConnectionState.Failed
                // Order matters: a ready transport wins even if a failure is also reported.
                // Example: with attempt 5, a failedAttempt of 4 and no Failed state, the result is
                // WAIT. A failedAttempt of 5, or a Failed connection state (including one left
                // over from an earlier session), ends the wait as FAILED.
                val status = when {
                    transportReady -> ProbeStatus.READY
                    failedAttempt != attempt && !connectionStateFailed -> ProbeStatus.WAIT
                    else -> ProbeStatus.FAILED
                }
                when (status) {
                    ProbeStatus.READY -> {
                        isActive = true
                        Log.i(TAG, "Cyritia transport ready")
                        return true
                    }
                    ProbeStatus.FAILED -> {
                        Log.w(TAG, "Cyritia failed")
                        return false
                    }
                    ProbeStatus.WAIT -> delay(POLL_INTERVAL_MS)
                }
            }
            Log.w(TAG, "Cyritia connect timed out waiting for the transport")
            DrariRelService.recordEngineError("timeout waiting for transport")
            // On timeout the service is told to disconnect, even though start reports failure to
            // its caller.
            stop(context)
            return false
        } catch (e: Exception) {
            // Only propagate cancellation when this coroutine itself was cancelled.
            if (e is CancellationException) coroutineContext.ensureActive()
            // A CancellationException that passes ensureActive, because this coroutine is still
            // active, is logged and reported here like any other failure.
            Log.e(TAG, "Cyritia start failed", e)
            DrariRelService.recordEngineError("${e::class.java.simpleName}: ${e.message}")
            ErrorReporter.reportError("cyritia_runner_fail", e)
            return false
        }
    }

    /**
     * Clears the flag only and sends no intent, so the service is not told to disconnect.
     */
    override suspend fun stop() {
        isActive = false
    }

    /**
     * Overload with a [Context] for the actual teardown intent, while
     * keeping the interface's no-arg [stop] shape for
     * protocol-agnostic callers.
     */
    suspend fun stop(context: Context) {
        isActive = false
        try {
            val intent = Intent(context, CyritiaVpnService::class.java).apply {
                action = "com.drarirel.app.vpn.cyritia.DISCONNECT"
            }
            // Uses a plain service start. Any exception it throws is logged and swallowed, and
            // isActive is already false by then.
            context.startService(intent)
        } catch (e: Exception) {
            Log.w(TAG, "Cyritia stop intent failed", e)
        }
    }

    override fun readStats(): TunnelStatsSnapshot? {
        // Returns null when there is no live service or tunnel, or the tunnel is not running. The
        // third value is true once at least one byte has come from the exit.
        val service = CyritiaVpnService.live ?: return null
        val tunnel = service.tunnel ?: return null
        if (!tunnel.isRunning) return null
        val rx = tunnel.bytesFromExit
        val tx = tunnel.bytesToExit
        return TunnelStatsSnapshot(
            rx,
            tx,
            rx > 0,
            if (rx > 0) {
                "cyritia session carrying traffic"
            } else {
                "cyritia session up, nothing received from the exit yet"
            },
        )
    }

    companion object {
        private const val TAG = "CyritiaRunner"
        private const val CONNECT_WAIT_MS = 15_000L
        private const val POLL_INTERVAL_MS = 250L
    }
}
