/*
 * Suspends until the service's connect call finishes and returns its result unchanged.
 */
package app.vpn2

import com.drarirel.app.vpn.XrayVpnService

internal suspend fun connectXrayJob(service: XrayVpnService) = service.connect()
