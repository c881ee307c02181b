/*
 * Tracks device connectivity through a ConnectivityManager callback and exposes it as StateFlows:
 * whether a network is up, the current transport type and when the last non-coalesced transport
 * switch happened. Callback events update a synchronized map of network capabilities, and the
 * transport is recomputed from that map on each event; a switch is written to the transport flow
 * at once, while its timestamp is debounced over 2 s. startMonitoring registers the callback and
 * seeds the flows from the active network; until then hasNetwork reads true and transport reads
 * OTHER.
 */
package app.vpn2

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkMonitor(context: Context) {
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val connectivityManager: ConnectivityManager get() = cm
    /**
     * Starts true, so readers see a network until monitoring reports otherwise.
     */
    private val _hasNetwork = MutableStateFlow(true)
    val hasNetwork: StateFlow<Boolean> = _hasNetwork.asStateFlow()
    /** [hasNetwork] under the name ReconnectJob reads. */
    val online: StateFlow<Boolean> get() = hasNetwork

    private val _lastNetworkChangeAt = MutableStateFlow(0L)
    val lastNetworkChangeAt: StateFlow<Long> = _lastNetworkChangeAt.asStateFlow()

    private val _transport = MutableStateFlow(NetworkType.OTHER)
    val transport: StateFlow<NetworkType> = _transport.asStateFlow()
    /** [transport] under the name VpnStateCollector reads. */
    val networkType: StateFlow<NetworkType> get() = transport

    // Timestamp of the most recent *applied* (non-coalesced) transport switch.
    private val _lastTransportSwitchAt = MutableStateFlow(0L)
    val lastTransportSwitchAt: StateFlow<Long> = _lastTransportSwitchAt.asStateFlow()

    /** Debounce window for transport switches (ms). Switches within this window are coalesced. */
    private val TRANSPORT_DEBOUNCE_MS = 2000L
    /**
     * Reset to null in startMonitoring so the first switch after it is never coalesced; only
     * logTransportSwitch moves it, and only on an applied switch.
     */
    private var lastSwitchTimestamp: Long? = null

    @Volatile
    private var lastChangeTime: Long = 0L

    // Capabilities of the networks reported by the callback, keyed by network.
    private val networks = mutableMapOf<Network, NetworkCapabilities>()

    companion object {
        /**
         * Derive transport from the tracked internet-capable networks.
         * Validated networks are preferred when there are any; among them Wi-Fi wins over cellular.
         */
        private fun currentTransport(monitor: NetworkMonitor): NetworkType {
            // Copies the values under the map's lock so the filtering below works on a stable list
            // while callbacks write.
            val snapshot = synchronized(monitor.networks) { monitor.networks.values.toList() }
            // Internet-capable networks, excluding our own VPN tunnel
            val candidates = snapshot.filter {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                !it.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
            val validated = candidates.filter {
                it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            // Example: validated cellular plus unvalidated Wi-Fi gives CELLULAR, since only
            // validated networks are compared; with no validated network both count and Wi-Fi
            // wins.
            val bestCaps = if (validated.isNotEmpty()) {
                validated
            } else {
                candidates
            }
            return when {
                bestCaps.any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) } -> NetworkType.WIFI
                bestCaps.any { it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) } -> NetworkType.CELLULAR
                // Any other internet network is OTHER; an empty list, including one that held only
                // VPN networks, is NONE.
                bestCaps.isNotEmpty() -> NetworkType.OTHER
                else -> NetworkType.NONE
            }
        }

        /**
         * Coalesce transport switches that arrive within [TRANSPORT_DEBOUNCE_MS].
         * Non-coalesced switches update [lastTransportSwitchAt].
         */
        private fun logTransportSwitch(
            monitor: NetworkMonitor,
            oldType: NetworkType,
            newType: NetworkType,
            now: Long,
            source: String,
        ) {
            val last = monitor.lastSwitchTimestamp
            // Example: switches at 1000 and 2500 ms leave the second coalesced because 1500 <
            // 2000; as the stored time moves only on applied switches, one at 3200 ms is applied
            // (2200 ms later). Coalescing skips the log and timestamp only; callers still set the
            // transport.
            if (last != null && (now - last) < monitor.TRANSPORT_DEBOUNCE_MS) {
                Log.i("NetworkMonitor", "Transport switch ($source) $oldType -> $newType coalesced")
                return
            }
            monitor.lastSwitchTimestamp = now
            Log.i("NetworkMonitor", "Transport switch ($source): $oldType -> $newType")
            monitor._lastTransportSwitchAt.value = now
        }
    }

    fun transportOf(network: Network): NetworkType {
        // Reads capabilities from the system rather than the tracked map; missing capabilities, or
        // a transport other than Wi-Fi or cellular, give OTHER.
        val caps = cm.getNetworkCapabilities(network) ?: return NetworkType.OTHER
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
            else -> NetworkType.OTHER
        }
    }

    fun startMonitoring() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN) // ignore our own tunnel
            .build()

        var active: Network? = null
        try {
            // Clears the debounce so the first switch after a restart of monitoring gets a
            // timestamp.
            lastSwitchTimestamp = null
            cm.registerNetworkCallback(request, networkCallback)
            active = cm.activeNetwork
            // If registration or the active-network lookup throws, the method returns here with
            // the flows left as they were.
            _hasNetwork.value = active != null
        } catch (e: Exception) {
            Log.w("NetworkMonitor", "Failed to register network callback", e)
            return
        }
        try {
            // With no active network the transport starts as NONE; the map stays empty until
            // callbacks arrive.
            _transport.value = if (active != null) transportOf(active) else NetworkType.NONE
            Log.i("NetworkMonitor", "Network monitoring started, type=${_transport.value}")
        } catch (e: Exception) {
            Log.w("NetworkMonitor", "Failed to register network callback", e)
        }
    }

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Without capabilities the network counts as present but is not tracked, so the
            // transport is left unchanged.
            val caps = cm.getNetworkCapabilities(network) ?: run {
                _hasNetwork.value = true
                return
            }
            // Only track validated, internet-capable networks.
            if (!caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) return
            // Only validated internet networks enter the map here; unvalidated ones can still
            // enter later through onCapabilitiesChanged.
            synchronized(networks) { networks[network] = caps }
            val now = System.currentTimeMillis()
            val oldType = _transport.value
            val newType = currentTransport(this@NetworkMonitor)
            _hasNetwork.value = true
            // hasNetwork goes true on each tracked arrival; the transport and the switch log
            // change only when the computed type differs.
            if (newType != oldType) {
                logTransportSwitch(this@NetworkMonitor, oldType, newType, now, "onAvailable")
                _transport.value = newType
            }
        }

        override fun onLost(network: Network) {
            synchronized(networks) { networks.remove(network) }
            val oldType = _transport.value
            val newType = currentTransport(this@NetworkMonitor)
            // hasNetwork follows the recomputed type, so losing the last tracked internet network
            // reports offline.
            val hasAnyNetwork = newType != NetworkType.NONE
            _hasNetwork.value = hasAnyNetwork
            if (newType != oldType) {
                // Losing Wi-Fi with nothing else up is only logged, not applied.
                if (newType == NetworkType.NONE && oldType == NetworkType.WIFI) {
                    Log.i("NetworkMonitor", "Transport switch (onLost) $oldType -> $oldType coalesced")
                    // Returning here keeps the transport at WIFI and records no switch time,
                    // although hasNetwork has already been set false.
                    return
                }
                val now = System.currentTimeMillis()
                logTransportSwitch(this@NetworkMonitor, oldType, newType, now, "onLost")
                _transport.value = newType
                // No disconnect here; the health monitor handles a failing tunnel.
                Log.i("NetworkMonitor", "Network lost but tunnel might survive briefly: type=$newType")
            }
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Update the multi-network cache with latest capabilities
            synchronized(networks) { networks[network] = capabilities }
            val oldType = _transport.value
            val newType = currentTransport(this@NetworkMonitor)
            // A change that leaves no tracked internet network does not clear hasNetwork here;
            // onLost is the callback that lowers it.
            if (newType != NetworkType.NONE) _hasNetwork.value = true
            if (newType != oldType) {
                val now = System.currentTimeMillis()
                // The else branch is reached only for NONE, which is applied without the switch
                // log or timestamp.
                if (newType == NetworkType.WIFI || newType == NetworkType.CELLULAR || newType == NetworkType.OTHER) {
                    logTransportSwitch(this@NetworkMonitor, oldType, newType, now, "onCapabilitiesChanged")
                    _transport.value = newType
                    // No disconnect here; the switch time is recorded for the health checks.
                    Log.i("NetworkMonitor", "Network switch $oldType -> $newType. Relying on continuous health checks.")
                } else {
                    _transport.value = newType
                }
            }
        }
    }
}
