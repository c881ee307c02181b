/*
 * Performs one health pass: samples traffic counters before and after a probe, which runs directly
 * or through the active protocol's local SOCKS port, and merges the probe, the service's reported
 * connection state and the traffic change into a HealthCheckResult. Both samples also go to
 * VpnStateStore.
 */
package app.vpn2

import android.util.Log
import com.drarirel.app.vpn.DrariRelService
import java.net.InetSocketAddress
import java.net.Proxy

// Health check run on each pass of healthLoop.
internal suspend fun VpnHealthMonitor.runHealthCheck(): HealthCheckResult {
        // With no SOCKS port for the protocol, the probe uses the direct targets without a proxy.
        val proxyPort = VpnUtil.socksPort(DrariRelService.debugInfo.value.protocol)
        val beforeStats: TrafficStats? = settings()
        beforeStats?.let { stats ->
            VpnStateStore.updateTraffic(stats.rxBytes, stats.txBytes)
        }
        val internetOk: Boolean =
            run {
                val dbg = DrariRelService.debugInfo.value
                if (dbg.connected) {
                    if (VpnUtil.socksPort(dbg.protocol) != null) {
                        return@run true
                    }
                    // Age in seconds reported in the last status line
                    val seconds = VpnHealthMonitor.handshakePattern.find(dbg.lastError ?: "")?.groupValues?.get(1)?.toLongOrNull()
                    // Ages from 0 to 180 s count as recent; a missing or unparsable age falls back
                    // to the stats flag, and absent stats give false.
                    if (seconds != null && seconds in 0L..180L) {
                        return@run true
                    }
                }
                beforeStats?.hasRecentHandshake ?: false
            }
        val probe: ProbeResult =
            if (proxyPort == null) {
                VpnHealthMonitor.probe(ProbeTargets.direct, null)
            } else {
                val proxy = Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", proxyPort))
                VpnHealthMonitor.probe(VpnHealthMonitor.proxiedTargets, proxy)
            }
        val afterStats: TrafficStats? = settings()
        afterStats?.let { stats ->
            VpnStateStore.updateTraffic(stats.rxBytes, stats.txBytes)
        }
        // Example: rx rising from 10,000,000 to 11,100,000 bytes is a change of 1,100,000, at
        // least 1,048,576, so traffic counts as flowing.
        val trafficDeltaOk =
            beforeStats != null &&
                afterStats != null &&
                ((afterStats.rxBytes - beforeStats.rxBytes) >= 1_048_576L || (afterStats.txBytes - beforeStats.txBytes) >= 1_048_576L)
        // A stall is flagged only on the direct path, when the link looks up yet the probe fails
        // and under 1,048,576 bytes moved either way.
        val rxTxStalled =
            proxyPort == null &&
                    internetOk &&
                    !probe.ok && !trafficDeltaOk
        if (rxTxStalled) {
            val snapshotRx = afterStats?.rxBytes ?: beforeStats?.rxBytes ?: 0L
            val snapshotTx = afterStats?.txBytes ?: beforeStats?.txBytes ?: 0L
            Log.w("VpnHealthMonitor", "RXTX_STALLED rx=$snapshotRx tx=$snapshotTx")
        }
        // Byte totals prefer the later sample, then the earlier one, then zero.
        return HealthCheckResult(
            handshakeOk = internetOk || probe.ok,
            googleOk = probe.ok || trafficDeltaOk,
            dnsLatencyMs = probe.latencyMs,
            rxTxStalled = rxTxStalled,
            rxBytes = afterStats?.rxBytes ?: beforeStats?.rxBytes ?: 0L,
            txBytes = afterStats?.txBytes ?: beforeStats?.txBytes ?: 0L,
        )
    }
