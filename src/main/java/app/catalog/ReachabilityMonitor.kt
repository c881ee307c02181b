package app.catalog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.embedded.RegisteredServer
import app.embedded.ServerRegistry
import app.embedded.VpnConfigRepository
import app.vpn.model.ServerInfo
import app.vpn2.VpnConnectionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The tester's check lists. Mode 0 lists the Cyritia servers (ServerRow, refreshCatalog), mode 1
 * each server × protocol pair (ProtocolCheckRow, refreshProtocols). Both fetch the server list,
 * save it to the registry and build the rows from the saved catalog.
 */
internal class ReachabilityMonitor(
    serverRegistry: ServerRegistry,
    internal val repository: VpnConfigRepository,
    internal val connectionManager: VpnConnectionManager,
    val mode: Int,
) : ViewModel() {

    /** The saved server catalog: the registry, saved from and loaded as its own lists. */
    internal class Catalog(private val registry: ServerRegistry) {
        fun save(servers: List<ServerInfo>) = registry.importServers(servers)

        @Suppress("UNCHECKED_CAST")
        fun load(): List<RegisteredServer> = registry.loadCachedServers() as List<RegisteredServer>
    }

    internal val catalog = Catalog(serverRegistry)

    /** Results of finished checks by row key (server id, or "server id/transport"). */
    internal val cache = LinkedHashMap<String, Any?>()

    internal val _state = MutableStateFlow<List<Any>>(emptyList())
    val state: StateFlow<List<Any>> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            if (mode == 0) refreshCatalog() else refreshProtocols()
        }
    }
}
