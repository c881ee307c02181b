package app.network2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.vpn2.ConnectionState

/**
 * The servers tab: the picker (ScreenContent) over the server list with the probe results, with
 * the filter chip and the search text kept across recompositions. The first header button
 * refreshes the server list, the second probes the transports again.
 */
@Composable
fun ServersScreen(
    servers: List<*>,
    selectedServer: String?,
    selectedProtocol: String?,
    state: ConnectionState,
    results: Map<*, *>,
    probing: Boolean,
    onSelect: J4.e_2,
    onRefreshList: J4.a_2,
    onRecheck: J4.a_2,
    showAll: Boolean,
) {
    val filter = remember { mutableStateOf(routing.RouteMode.All) }
    val query = remember { mutableStateOf("") }
    val content = ScreenContent(
        servers, selectedServer, onSelect, selectedProtocol, state, results, probing, onRecheck,
        J.a0_2.wrap(filter), J.a0_2.wrap(query), onRefreshList, showAll,
    )
    content.j(J.o_2.wrap(currentComposer), 0)
}
