package app.vpn2

import android.content.Context

/**
 * Contract for a tunnel backend: start with a config, stop, and read traffic stats.
 */
interface VpnRunner {
    // The protocol a runner serves; runners that serve several leave it null.
    val protocol: VpnProtocol? get() = null

    suspend fun start(config: ProtocolConfig, context: Context): Boolean

    suspend fun stop()

    fun readStats(): TunnelStatsSnapshot?
}

// The health checker's name for the runner contract.
typealias TunnelRunner = VpnRunner

// The health check's name for the runners' traffic counters.
typealias TrafficStats = TunnelStatsSnapshot
