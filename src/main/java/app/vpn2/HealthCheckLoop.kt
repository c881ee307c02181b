package app.vpn2

import android.util.Log
import app.vpn2.FailureResult as HealthState
import com.drarirel.app.vpn.ConnectionHealthChecker
import kotlinx.coroutines.delay

/**
 * Health check after the tunnel is up.
 *
 * • Protocols without a probe port (UDP): a 6-second stabilization window
 *   watches handshake and traffic growth. Traffic growth counts as healthy; a
 *   handshake that was observed and is now gone is a hard failure.
 * • Every protocol then runs reachability probes within a soft-failure
 *   budget.
 */
internal suspend fun HealthCheckLoop(
    protocol: VpnProtocol,
    checker: ConnectionHealthChecker,
    statsSource: VpnRunner?,
    transport: String?,
): HealthState {
    val port = VpnUtil.protocolPort(protocol)
    // Any protocol without a probe port takes the UDP path, and runProbe then gets a null port.
    val isUdp = port == null

    // Drop the previous attempt's probe trace.
    checker.lastProbe = null

    // Baseline for the whole stabilization window and for the final dead-path check.
    val prevStats = checker.readStats(statsSource)

    // Whether a recent handshake has been observed; seeded from the first
    // read and only tracked for UDP protocols.
    var handshakeSeen = isUdp && (statsSource?.readStats()?.hasRecentHandshake == true)

    if (isUdp) {
        // ── UDP protocols ─────────────────────────────────────────────────────
        // Wait up to 6 s for traffic growth before probing.
        Log.i("HealthChecker", "HEALTH_STABILIZING handshake provisional window=6000ms")
        var waited = 0L
        // Four polls at 1.5 s each: 1500, 3000, 4500 and 6000 ms.
        while (waited < 6_000L) {
            delay(1500)
            waited += 1500
            val current = checker.readStats(statsSource)
            val handshakeEvidence = statsSource?.readStats()
            // This uses the flag from earlier rounds, so a handshake first seen this round cannot
            // fail in the same round. Missing stats give null, not false, so they never fail here.
            if (handshakeSeen && handshakeEvidence?.hasRecentHandshake == false) {
                // Hard failure only: handshake was established, then aged out.
                Log.w("HealthChecker", "Health hard failure: handshake was observed and is now gone")
                checker.lastProbe = ProbeTrace(phase = "handshake", outcomeClass = "other", durationMs = waited)
                return HealthState.NoHandshake
            }
            handshakeSeen = handshakeSeen || handshakeEvidence?.hasRecentHandshake == true
            // Growth is measured against the pre-window baseline, not the previous poll.
            if (!checker.trafficIsGrowing(prevStats, current)) continue
            Log.i("HealthChecker", "Health check: healthy after ${waited}ms stabilization " +
                "(rx=${current.rxBytes} tx=${current.txBytes})")
            return HealthState.Healthy
        }
        Log.i("HealthChecker", "Handshake is stable but data path is not proven; running reachability probes")
    }

    // ── Reachability probe (all protocols) ────────────────────────────────────
    var baselineStats = checker.readStats(statsSource)
    val urls = ProbeEndpoints.probeUrls
    var lastResult = HealthState.NoTraffic
    // Soft-failure budget: four for VLESS over XHTTP, two otherwise.
    val maxSoftFailures =
        if (protocol == VpnProtocol.Hysteria2 || protocol != VpnProtocol.VLESS ||
            transport == null || !transport.contains("XHTTP", ignoreCase = true)
        ) 2 else 4
    Log.i("HealthChecker", "HEALTH_BUDGET protocol=${protocol.name} transport=${transport ?: "-"} " +
            "softFailures=$maxSoftFailures")
    for (i in 1..maxSoftFailures) {
        lastResult = checker.runProbe(protocol, port, statsSource)
        if (lastResult == HealthState.Healthy) return HealthState.Healthy

        // A failed probe while the counters still grow by at least 1 MiB
        // means the tunnel is carrying data.
        val currentStats = checker.readStats(statsSource)
        // The threshold is 1 MiB (1,048,576 bytes) in either direction since the last failed
        // probe, not since the start.
        if (currentStats.rxBytes - baselineStats.rxBytes >= 1024L * 1024L ||
            currentStats.txBytes - baselineStats.txBytes >= 1024L * 1024L
        ) {
            Log.i("HealthChecker", "Soft probe failed (${lastResult.describe()}), but the tunnel is " +
                "carrying data (rx+${currentStats.rxBytes - baselineStats.rxBytes} " +
                "tx+${currentStats.txBytes - baselineStats.txBytes})")
            return HealthState.Healthy
        }

        Log.w("HealthChecker", "Soft health failure $i/$maxSoftFailures: ${lastResult.describe()}")
        // Move the baseline and pause only between probes; after the last probe, fall through at
        // once.
        if (i < maxSoftFailures) {
            baselineStats = currentStats
            delay(1000)
        }
    }

    // ── Hard health failures ──────────────────────────────────────────────────
    // A handshake that was seen with no traffic growth is a dead data path.
    if (isUdp) {
        val finalStats = checker.readStats(statsSource)
        // Growth is compared with the stats read before stabilization, so any growth over the
        // whole check avoids DeadDataPath.
        if (handshakeSeen && !checker.trafficIsGrowing(prevStats, finalStats)) {
            Log.e(
                "HealthChecker",
                "RXTX_STALLED rx=${finalStats.rxBytes} tx=${finalStats.txBytes} " +
                    "after=$maxSoftFailures soft_failures",
            )
            Log.e("HealthChecker", "DEAD_DATA_PATH handshake=true traffic_growth=false")
            checker.lastProbe = ProbeTrace(
                phase = "traffic",
                outcomeClass = "no_traffic",
                rx = finalStats.rxBytes,
                tx = finalStats.txBytes,
            )
            return HealthState.DeadDataPath
        }
    }

    Log.e("HealthChecker", "Health hard failure after $maxSoftFailures probes: ${lastResult.describe()}")
    // The caller sees the last probe's failure state.
    return lastResult
}
