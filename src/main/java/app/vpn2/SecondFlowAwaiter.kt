package app.vpn2

import kotlinx.coroutines.flow.drop

/** Collects the manager's secondary flow into its update handler. */
internal suspend fun SecondFlowAwaiter(vpn: VpnConnectionManager) {
    val handler = VpnStateCollector(vpn, 3)
    // Mirrors the primary collector, but reads transport switches with handler argument 3.
    vpn.connectivityWatcher.lastTransportSwitchAt.drop(1).collect(handler)
}
