package app.vpn2

import kotlinx.coroutines.flow.drop

/** Collects the manager's primary flow into its update handler. */
internal suspend fun FirstFlowAwaiter(vpn: VpnConnectionManager) {
    val handler = VpnStateCollector(vpn, 2)
    // collect suspends until the flow completes or the caller is cancelled.
    vpn.connectivityWatcher.lastNetworkChangeAt.drop(1).collect(handler)
}
