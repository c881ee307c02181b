package app.vpn2

import bridge.UpdateCollector
import counters.FlowCounter

/** Collects the manager's secondary flow into its update handler. */
suspend inline fun SecondFlowAwaiter(vpn: VpnConnectionManager) {
    val handler = ManagerFlowHandler(vpn, 3)
    val counter = FlowCounter(0)
    // Mirrors the primary collector, but reads secondaryFlow with handler argument 3.
    vpn.firstFlow.secondaryFlow.collect(UpdateCollector(counter, 6, handler))
}
