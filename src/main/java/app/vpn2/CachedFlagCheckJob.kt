package app.vpn2

import app.embedded.TimedBoolean

/**
 * Returns the cached reachability sample while it is fresh; otherwise runs
 * the launch check.
 */
internal suspend fun VpnConnectionManager.cachedFlagCheck(): Boolean {
    val cachedSample = TimedBoolean.valueIfFresh(backendReachability)
    // A stale or missing sample gives null and falls through to a live check.
    return cachedSample ?: launchGateChecker.probeReachability()
}
