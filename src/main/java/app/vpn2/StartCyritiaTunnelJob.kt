/*
 * Forwards the request id to the service's tunnel start and suspends until it returns.
 */
package app.vpn2

import com.drarirel.app.vpn.CyritiaVpnService

internal suspend fun startCyritiaTunnelJob(service: CyritiaVpnService, requestId: Long) {
    service.startTunnel(requestId)
}
