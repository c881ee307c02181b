/*
 * Probes each transport of the online candidate servers and records results in the store, keyed by
 * server id and current network type, but only while the VPN service is disconnected. Every
 * network change seen by NetworkMonitor starts an unforced run from init, and runProbes holds a
 * mutex so runs never overlap. Each probe first saves a Testing entry and then the prober's
 * result, which is what drives the probing flow.
 */
package app.network2

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.embedded.ProbeResultStore
import app.probe.ProbeState
import app.probe.ProbeTimeouts
import app.probe.TransportProber
import app.probe.TransportResult
import app.ui5.VpnUiUtils
import app.vpn.model.ServerInfo
import app.vpn2.ConnectionState
import app.vpn2.NetworkMonitor
import app.vpn2.NetworkType
import com.drarirel.app.vpn.DrariRelService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ProbeViewModel(
    private val probeStore: ProbeResultStore,
    private val prober: TransportProber,
    application: Application
) : androidx.lifecycle.b0_2() {

    val networkMonitor = NetworkMonitor(application.applicationContext)

    val probeStoreFlow = probeStore.resultsFlow

    /**
     * Replaced wholesale by callers; runProbes copies it once per run, so a later change only
     * affects the next run.
     */
    @JvmField @Volatile var candidates: List<ServerInfo> = emptyList()

    /**
     * True while the monitor reports any transport, false when it reports null.
     */
    val uiState = networkMonitor.transport
        .map { t -> t != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Whether a probe run is in progress, read from the store: some transport is saved as Testing.
     * The server picker greys its probe buttons meanwhile.
     */
    val probing = probeStoreFlow
        .map { results -> (results as Map<*, *>).values.any { list -> (list as List<*>).any { (it as TransportResult).status == ProbeState.Testing } } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val runLock = Mutex()

    init {
        networkMonitor.startMonitoring()
        // Each emission of the transport, including the initial value, triggers an unforced run.
        viewModelScope.launch {
            networkMonitor.transport
                .collect { _ ->
                    runProbes(force = false)
                }
        }
    }

    suspend fun runProbes(force: Boolean) {
        // Probing is skipped entirely unless the service is Disconnected.
        if (DrariRelService.connectionState.value != ConnectionState.Disconnected) return
        // Read once, so all results of this run are stored under the network type seen at its
        // start, even if the network changes mid-run.
        val nt = networkMonitor.transport.value
        val nowMs = System.currentTimeMillis()
        val snapshot = candidates.filter { it.online }
        // A second caller waits here, then mostly reuses results the first run just stored unless
        // it is forced.
        runLock.withLock {
            for (server in snapshot) {
                // Leaves mid-run as soon as a connection starts; withLock still releases the
                // mutex.
                if (DrariRelService.connectionState.value != ConnectionState.Disconnected) return
                val protocols = VpnUiUtils.filterNonAmneziaProtocols(
                    VpnUiUtils.effectiveProtocols(server),
                    server.cellularFallbackOrder,
                    nt == NetworkType.CELLULAR,
                )
                val tested = protocols.filterIsInstance<String>().filter { it in ProbeTimeouts.transports }
                for (transport in tested) {
                    val cached = probeStore.resultsFor(server.id, nt).firstOrNull { it.transport == transport }
                    if (transport !in ProbeTimeouts.transports) continue
                    // Finished results younger than 7 minutes are reused unless forced
                    if (!force && cached != null &&
                        (cached.status == ProbeState.Working || cached.status == ProbeState.Failed) &&
                        nowMs - cached.testedAtEpochMs < 420_000L) continue
                    // nowMs is taken before waiting on the lock. A Working result tested 300000 ms
                    // earlier is reused, since 300000 < 420000; at 500000 ms it is probed again.
                    probeStore.saveResult(server.id, nt, TransportResult(transport, ProbeState.Testing, null, nowMs, ""))
                    val r = prober.probe(server, transport)
                    probeStore.saveResult(server.id, nt, r)
                }
            }
        }
    }

    override fun onCleared() {
        try {
            // A failed unregister is only logged, so clearing never throws.
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback)
            Log.i("NetworkMonitor", "Network monitoring stopped")
        } catch (e: Exception) {
            Log.w("NetworkMonitor", "Failed to unregister network callback", e)
        }
    }
}
