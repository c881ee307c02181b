package app.catalog

import app.ui5.VpnUiUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CheckViewModel.loadTargets() {
    // Only the fetch runs on the IO dispatcher; parsing and publishing stay on the caller's
    // context.
    val raw = withContext(Dispatchers.IO) { loadConfig() }
    val servers = VpnUiUtils.parseServerList(raw)
    current = servers
    loadState.value = if (servers.isEmpty()) LoadState.EMPTY else LoadState.LOADED
    targets.value = servers.map { s ->
        // A finished check is cached per server id as (connected, connect time in ms).
        @Suppress("UNCHECKED_CAST")
        val r = cache[s.id] as Pair<Boolean?, Long?>?
        ConnectionRow(s, r?.first, r?.second, s.id == null)
    }
}

/** The launch block CheckViewModel starts from its constructor: runs loadTargets(). */
class TargetsLoadCoroutine(
    private val viewModel: CheckViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadTargets()
}
