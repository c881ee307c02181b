/*
 * Runs an AmneziaWG tunnel through the Go backend for the VpnRunner interface. start builds the
 * final config text: an MTU override or the config's own MTU, capped while on cellular, then the
 * excluded bypass apps. It then brings the tunnel up on the IO dispatcher and polls readStats
 * until a peer handshake newer than the recorded start time appears or the timeout passes. The
 * isActive flag, the backend reference and connectionStartedAtEpochMs are shared by start, stop
 * and readStats. stop clears the flag and start time and drops the backend, so the next start
 * creates a new GoBackend.
 */
package com.drarirel.app.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Build
import android.os.SystemClock
import android.util.Log
import app.vpn2.ErrorReporter
import app.vpn2.ProtocolConfig
import app.vpn2.TunnelStatsSnapshot
import app.vpn2.VpnProtocol
import app.vpn2.VpnRunner
import app.vpn2.VpnUtil
import app.vpn2.AwgTunnel
import bypass.BypassResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.amnezia.awg.backend.BackendException
import org.amnezia.awg.backend.GoBackend
import org.amnezia.awg.backend.Tunnel
import org.amnezia.awg.config.Config
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlin.math.min

class AmneziaWgRunner(
    private val bypassResolver: BypassResolver
) : VpnRunner {

    override val protocol: VpnProtocol = VpnProtocol.AmneziaWG

    /**
     * Created on demand by start and released by stop; while it is null, readStats reports "no
     * backend".
     */
    private var backend: GoBackend? = null
    /**
     * The same tunnel object is passed to every setState and getStatistics call, so start, stop
     * and readStats all address one tunnel.
     */
    val tunnel: AwgTunnel = AwgTunnel()

    @Volatile private var isActive = false
    fun isActive(): Boolean = isActive

    /**
     * Wall-clock time set just before the tunnel is brought up; zero means no attempt is in
     * progress, which makes readStats report inactive.
     */
    @Volatile private var connectionStartedAtEpochMs: Long = 0L

    override fun readStats(): TunnelStatsSnapshot {
        val b = backend ?: return TunnelStatsSnapshot(0L, 0L, false, "no backend")
        return try {
            val stats = b.getStatistics(tunnel)
            // Keeps the newest handshake time across all peers; if no peer has a handshake, it
            // stays zero and ageSec becomes null.
            var latestHandshakeMs = 0L
            for (key in stats.peers()) {
                val peer = stats.peer(key) ?: continue
                peer.latestHandshakeEpochMillis()
                    ?.let { latestHandshakeMs = maxOf(latestHandshakeMs, it) }
            }
            val now = System.currentTimeMillis()
            // Integer division truncates, so a handshake 5,300 ms ago gives 5.
            val ageSec = if (latestHandshakeMs > 0L) (now - latestHandshakeMs) / 1000 else null
            // Reject stale endpoint caches from the previous attempt by requiring
            // a fresh handshake after this connectAttempt started.
            val hasFreshHandshakeForThisStart = connectionStartedAtEpochMs > 0L &&
                latestHandshakeMs >= (connectionStartedAtEpochMs - HANDSHAKE_CLOCK_SKEW_TOLERANCE_MS)
            // With the 1000 ms tolerance and a start at time T, a handshake at T-900 ms counts and
            // one at T-1500 ms does not. The age must also fall in 0..20 s, which rejects
            // handshake times ahead of the local clock.
            val recentHandshakeInCurrentSession = hasFreshHandshakeForThisStart &&
                ageSec != null &&
                ageSec in 0..RECENT_HANDSHAKE_MAX_AGE_SEC
            val activeNow = recentHandshakeInCurrentSession

            val detail = if (recentHandshakeInCurrentSession) {
                "handshake ${ageSec}s ago"
            } else {
                "no handshake in current session"
            }
            TunnelStatsSnapshot(stats.totalRx(), stats.totalTx(), activeNow, detail)
        } catch (e: Exception) {
            // Any backend failure reads as zero traffic and inactive instead of propagating to the
            // caller.
            TunnelStatsSnapshot(0L, 0L, false, "error: ${e.message}")
        }
    }

    /**
     * Clears any "Underlying Networks" on the backend's VpnService, reached via reflection.
     */
    fun clearAmneziaUnderlyingNetworks() {
        // Reads the static vpnService field of GoBackend and calls its get(long, TimeUnit),
        // waiting at most 2 seconds. A reflection failure, timeout or wrong type is only logged,
        // so tunnel setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val vpnServiceClass = GoBackend::class.java
                val vpnServiceField = vpnServiceClass.getDeclaredField("vpnService")
                vpnServiceField.isAccessible = true
                val futureVpnServiceObj = vpnServiceField.get(null)
                val getMethod = futureVpnServiceObj.javaClass
                    .getDeclaredMethod("get", Long::class.javaPrimitiveType, TimeUnit::class.java)
                getMethod.isAccessible = true
                val vpnServiceObj = getMethod.invoke(futureVpnServiceObj, 2L, TimeUnit.SECONDS)
                (vpnServiceObj as VpnService).setUnderlyingNetworks(null)
            } catch (e: Exception) {
                Log.w(TAG, "Failed to clear underlying networks", e)
            }
        }
    }

    override suspend fun start(config: ProtocolConfig, context: Context): Boolean {
        return try {
            // Tearing down an active tunnel also drops the backend, so the next line creates a new
            // GoBackend.
            if (isActive) stop()

            val b = backend ?: GoBackend(context).also { backend = it }

            // Determine effective MTU first
            val overridden = config.extra["mtu_override"]?.toIntOrNull()
            val configMtu = overridden ?: currentConfigMtu(config.configText)
            // On cellular, config MTU 1420 becomes 1200, a missing MTU becomes 1200, and 1000
            // stays 1000. Off cellular the value passes unchanged, and null leaves the config text
            // untouched.
            val effectiveMtu = if (isCellularActive(context)) {
                min(configMtu ?: CELLULAR_MTU_CAP, CELLULAR_MTU_CAP)
            } else {
                configMtu
            }
            val mtuSafeConfigText = effectiveMtu?.let { rewriteMtu(config.configText, it) } ?: config.configText

            val bypass = bypassResolver.resolve()

            val configText = if (bypass.packages.isNotEmpty()) {
                VpnUtil.applyExcludedApps(mtuSafeConfigText, bypass.packages)
            } else {
                mtuSafeConfigText
            }

            val awgConfig = ByteArrayInputStream(configText.toByteArray(StandardCharsets.UTF_8)).use {
                Config.parse(it)
            }
            Log.i(TAG, "Bringing AmneziaWG tunnel up" + (if (effectiveMtu != null) " (MTU=$effectiveMtu)" else ""))

            // Mark chronological start so readStats only trusts fresh handshakes.
            connectionStartedAtEpochMs = System.currentTimeMillis()

            // setState and the reflective lookup may block, so both run off the caller's thread;
            // isActive is set only after both return without throwing.
            withContext(Dispatchers.IO) {
                b.setState(tunnel, Tunnel.State.UP, awgConfig)
                clearAmneziaUnderlyingNetworks()
            }
            isActive = true

            // A timed-out handshake tears the tunnel down so that no half-up tunnel stays active.
            val handshakeOk = waitForHandshake()
            if (handshakeOk) {
                Log.i(TAG, "AmneziaWG tunnel established")
                true
            } else {
                Log.e(TAG, "AmneziaWG handshake timed out")
                stop()
                false
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being logged and
            // reported as a start failure.
            throw e
        } catch (e: Exception) {
            // Adds the BackendException reason and its format arguments to the log line.
            val detail = if (e is BackendException) {
                " reason=${e.reason}, details=${e.format.joinToString()}"
            } else ""
            Log.e(TAG, "AmneziaWG start failed$detail", e)
            ErrorReporter.reportError("awg_runner_fail", e)
            stop()
            false
        }
    }

    override suspend fun stop() {
        val b = backend
        // Returns early only when there is neither an active tunnel nor a backend; a leftover
        // backend still gets a DOWN call.
        if (!isActive && b == null) return
        try {
            withContext(Dispatchers.IO) {
                b?.setState(tunnel, Tunnel.State.DOWN, null)
            }
        } catch (e: Exception) {
            Log.e(TAG, "AmneziaWG stop failed", e)
        } finally {
            // Runs even if bringing the tunnel down throws, so readStats and waitForHandshake see
            // the runner as stopped.
            isActive = false
            connectionStartedAtEpochMs = 0L
            // The identity check drops only the backend read on entry, so a backend assigned by a
            // start in the meantime is kept.
            if (backend === b) backend = null
        }
    }

    /**
     * Polls every 800 ms for up to 8 s, about ten checks, and returns false early once stop has
     * cleared isActive.
     */
    suspend fun waitForHandshake(): Boolean {
        val deadline = SystemClock.elapsedRealtime() + HANDSHAKE_TIMEOUT_MS
        while (SystemClock.elapsedRealtime() < deadline) {
            if (!isActive()) return false
            if (readStats().hasRecentHandshake) return true
            delay(HANDSHAKE_POLL_INTERVAL_MS)
        }
        return false
    }

    private fun currentConfigMtu(configText: String): Int? {
        // Takes the first MTU line in any section, matched case-insensitively; a number too large
        // for Int yields null and ends the search.
        val mtuRegex = Regex("""(?i)^\s*MTU\s*=\s*(\d+)\s*$""")
        for (line in configText.lines()) {
            val match = mtuRegex.find(line)
            if (match != null) return match.groupValues[1].toIntOrNull()
        }
        return null
    }

    /** True when the active network has TRANSPORT_CELLULAR but not TRANSPORT_WIFI.
     *  Used to apply the CELLULAR_MTU_CAP. */
    private fun isCellularActive(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val active = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(active) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Replaces the first MTU line with "MTU = n"; if there is none, it inserts one right after the
     * [Interface] header. With neither, the text is returned unchanged, except that line breaks
     * are rejoined with "\n".
     */
    private fun rewriteMtu(configText: String, mtu: Int): String {
        val lines = configText.lines().toMutableList()
        val mtuRegex = Regex("""(?i)^\s*MTU\s*=.*$""")
        val interfaceIndex = lines.indexOfFirst { it.trim().startsWith("[Interface]") }
        val mtuIndex = lines.indexOfFirst { mtuRegex.matches(it) }

        if (mtuIndex >= 0) {
            lines[mtuIndex] = "MTU = $mtu"
        } else if (interfaceIndex >= 0) {
            lines.add(interfaceIndex + 1, "MTU = $mtu")
        }
        return lines.joinToString("\n")
    }

    companion object {
        private const val TAG = "AmneziaWgRunner"
        private const val TUNNEL_NAME = "awg0"
        private const val HANDSHAKE_TIMEOUT_MS = 8000L
        private const val HANDSHAKE_POLL_INTERVAL_MS = 800L
        private const val RECENT_HANDSHAKE_MAX_AGE_SEC = 20L
        private const val HANDSHAKE_CLOCK_SKEW_TOLERANCE_MS = 1000L

        // MTU cap applied while the active network is cellular.
        private const val CELLULAR_MTU_CAP = 1200
    }
}
