package app.home

import android.util.Log
import app.ui2.AppUiUtils
import app.ui5.VpnUiUtils
import app.vpn2.ConnectionState
import app.vpn2.FailedState
import com.drarirel.app.R
import com.drarirel.app.data.api.ApiException
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Main VPN tap path.
 *
 * Wait briefly for a running server list refresh, fetch servers with a bounded timeout when neither
 * the registry nor a warm cache has anything, then start the engine.
 */
internal suspend fun HomeViewModel.connectToServer() {
    // The finally block runs on every exit, including the 402 return and rethrown errors, so both
    // connecting flags are always cleared.
    try {
        // Bounded wait for the list refresh. If the network is slow, continue with the cached list.
        val warm =
            AppUiUtils.waitUntilVisible(
                serversRefreshing,
                maxWaitMs = 2500L,
            )
        if (!warm) {
            Log.i(
                "HomeViewModel",
                "Server list refresh still running after 2500ms; " +
                    "connecting with the cached list",
            )
        }

        // Hand the freshly loaded list to the registry before connecting.
        if (serverList.value.isNotEmpty()) {
            // Skipped when the list is empty, so an unloaded list never overwrites what the
            // registry already holds.
            serverRegistry.importServers(serverList.value)
        }

        // Only when neither the registry nor a warm cache has servers do we spend a bounded fetch.
        val hadWarmMesh = configRepo.loadValidatedProfile(connectionManager.network.type.value) != null
        // Fetches only when both are missing. The cache check is per current network type, so a
        // cache for another network type does not count.
        if (serverRegistry.loadCachedServers().isEmpty() && !hadWarmMesh) {
            Log.i("HomeViewModel", "Registry empty + no warm cache; bounded /servers fetch (<=3000ms)")
            // On timeout the probe is cancelled and null comes back. The result is ignored, and
            // the list is checked again below instead.
            withTimeoutOrNull(3000L) {
                connectionProbe()
            }
            if (serverList.value.isNotEmpty()) {
                serverRegistry.importServers(serverList.value)
            } else {
                Log.w("HomeViewModel", "Server fetch empty/timed out; engine will use cache/emergency")
            }
        }

        val ok =
            try {
                val address =
                    VpnUiUtils.resolveServerAddress(
                        selectedServerId.value,
                        serverList.value,
                        autoSelectEnabled.value,
                    )
                // The server name is passed only when an address was resolved. A null address
                // connects with no name.
                connectEngine.connect(connectionManager.network.type.value, address, selectedServerName.value.takeIf { address != null })
            } catch (e: ApiException) {
                // A 402 means the account has no access: show the paywall instead of the generic
                // connect-failure error. Any other API error is rethrown.
                if (e.statusCode == 402) {
                    Log.i("HomeViewModel", "Connect blocked by paywall (HTTP 402)")
                    needsSubscription.value = true
                    errorResId.value = R.string.connect_error_subscription_required
                    DrariRelService.setConnectionState(ConnectionState.Failed)
                    // Returning here skips the !ok check below but still runs finally.
                    return
                } else {
                    // A rethrown error skips the error message below, so errorResId is not set on
                    // this path.
                    throw e
                }
            }
        if (!ok) {
            // The cast gives null when the status is not a FailedState, which falls through to the
            // unreachable message.
            val failed = connectEngine.status.value as? FailedState
            errorResId.value =
                if (failed?.needsVpnConsent == true) {
                    R.string.connect_error_permission
                } else {
                    R.string.home_error_vpn_unreachable
                }
        }
    } finally {
        // Always clear the connecting flag, even when connecting threw.
        connecting.value = false
        connectionManager.connectInFlight = false
    }
}
