package app.catalog

import app.ui5.VpnUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckViewModel.loadTargets() {
    // Only the fetch runs on the IO dispatcher; parsing and publishing stay on the caller's
    // context.
    val raw = withContext(Dispatchers.IO) { loadConfig() }
    val servers = VpnUiUtils.parseServerList(raw)
    current = servers
    _loadState.value = if (servers.isEmpty()) LoadState.EMPTY else LoadState.LOADED
    _targets.value = servers.map { s ->
        val r = cache[s.id]
        ConnectionRow(s, connected = r?.first, connectMs = r?.second, isDefault = s.id == null)
    }
}
