package app.vpn2

/**
 * One health check of the active tunnel (runHealthCheck): handshake and reachability verdicts, the
 * probe latency, whether the counters stalled, and the last traffic counters.
 */
data class HealthCheckResult(
    val handshakeOk: Boolean,
    val googleOk: Boolean,
    val dnsLatencyMs: Long?,
    val rxTxStalled: Boolean,
    val rxBytes: Long,
    val txBytes: Long,
) {
    // The names VpnHealthMonitor reads: internet reachable, counters stalled, probe latency.
    val internetOk: Boolean get() = googleOk
    val countersStalled: Boolean get() = rxTxStalled
    val handshakeAgoSec: Long? get() = dnsLatencyMs
}

/** A reachability probe: whether any URL answered, and how long the answering one took. */
data class ReachabilityResult(val ok: Boolean, val latencyMs: Long?)

/** runHealthCheck's name for [ReachabilityResult]. */
typealias ProbeResult = ReachabilityResult

/** The health check's level names; the same enum as [HealthState]. */
typealias HealthLevel = HealthState

/** Probe targets of the health check when the protocol has no local SOCKS port. */
object ProbeTargets {
    // The raw-IP plain-HTTP targets, so a direct probe needs no DNS lookup.
    @Suppress("UNCHECKED_CAST")
    val direct: List<String> get() = ProbeEndpoints.probeUrls as List<String>
}
