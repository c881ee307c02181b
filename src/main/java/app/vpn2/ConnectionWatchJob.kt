/*
 * Feeds each service connection state to a kind-0 VpnStateCollector.
 */
package app.vpn2

import com.drarirel.app.vpn.DrariRelService

internal suspend fun connectionWatchJob(manager: VpnConnectionManager) {
    DrariRelService.connectionState.collect(VpnStateCollector(manager, 0))
}
