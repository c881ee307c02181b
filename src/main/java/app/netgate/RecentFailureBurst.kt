package app.netgate

import app.embedded.FailureRecord

/**
 * Whether the failures seen in [bucket] look like a fault of the network rather than of the
 * servers: at least two different servers failed within the last minute, after the gate last
 * opened for the bucket ([openedAt], null when it never did), while the control host was
 * unreachable too. Scores of such failures are held until the network is known to work.
 */
fun recentFailureBurst(
    failures: List<FailureRecord>,
    openedAt: Long?,
    bucket: String,
    nowMs: Long,
    controlReachable: Boolean,
): Boolean {
    if (controlReachable) return false
    val recent = failures.filter {
        it.bucket == bucket && nowMs - it.atMs <= 60_000L && (openedAt == null || it.atMs > openedAt)
    }
    return recent.map { it.serverId }.distinct().size >= 2
}
