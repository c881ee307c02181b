package app.vpn2

import kotlinx.coroutines.flow.drop

internal suspend fun connectionStateAwaiter(manager: VpnConnectionManager) {
    // The first six health values are skipped. Only later ones are checked for a dead tunnel.
    manager.watchdog.healthState.drop(6).collect(VpnStateCollector(manager, 1))
}
