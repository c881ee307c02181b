package app.home

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Forces a refresh of the server list.
 */
internal suspend fun HomeViewModel.refreshAccess() = refreshServers(true)

/** The launch block ActionInvoker starts for a refresh: runs refreshAccess(). */
class AccessRefreshCoroutine(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshAccess()
}
