package app.vpn2

/**
 * Returns the cached reachability sample while it is fresh; otherwise runs
 * the launch check.
 */
internal suspend fun VpnConnectionManager.cachedFlagCheck(): Boolean {
    val cachedSample = backendReachability.valueIfFresh()
    // A stale or missing sample gives null and falls through to a live check.
    return cachedSample ?: launchGateChecker.probeReachability()
}
