/*
 * Every ten minutes this refreshes the subscription entitlement and then checks the entitlement
 * cache. When access is not granted, it sets an error, disconnects the manager with
 * EntitlementLost and the engine, and ends the loop.
 */
package app.vpn2

import android.util.Log
import com.drarirel.app.R
import kotlinx.coroutines.delay

internal class WatchdogJob(private val manager: VpnConnectionManager) {
    suspend fun run() {
        while (true) {
            delay(10 * 60_000)
            // A refresh that throws counts as false and only affects the log. Whether to stop
            // depends on the cache alone.
            val refreshed = try {
                manager.subscriptionRepository.refreshEntitlement()
            } catch (_: Exception) {
                false
            }
            val hasAccess = manager.entitlementCache.isAccessGranted()
            Log.i("VpnConnectionManager", "watchdog refresh ok=$refreshed hasAccess=$hasAccess status=${manager.entitlementCache.status}")
            if (!manager.entitlementCache.isAccessGranted()) {
                manager._errorMessage.value = R.string.vpn_entitlement_lost
                manager.disconnect(StopReason.EntitlementLost)
                manager.engine.disconnect()
                break
            }
        }
    }
}
