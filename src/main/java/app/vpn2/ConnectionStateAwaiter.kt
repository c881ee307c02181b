package app.vpn2

import kotlinx.coroutines.flow.drop

internal suspend fun connectionStateAwaiter(manager: VpnConnectionManager) {
    // The replayed health value is skipped. Each later one is checked for a dead tunnel.
    manager.watchdog.healthState.drop(1).collect(VpnStateCollector(manager, 1))
}
