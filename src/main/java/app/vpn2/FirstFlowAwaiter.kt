package app.vpn2

import bridge.UpdateCollector
import counters.FlowCounter

/** Collects the manager's primary flow into its update handler. */
suspend inline fun FirstFlowAwaiter(vpn: VpnConnectionManager) {
    val handler = ManagerFlowHandler(vpn, 2)
    val counter = FlowCounter(0)
    // collect suspends until the flow completes or the caller is cancelled.
    vpn.firstFlow.primaryFlow.collect(UpdateCollector(counter, 6, handler))
}
