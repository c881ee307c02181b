package app.network2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Reuses finished results younger than seven minutes.
 */
suspend fun ProbeViewModel.probeOnce() = runProbes(force = false)

/** The launch block ServerListCollector starts after a new server list: runs probeOnce(). */
class ProbeOnceCoroutine(
    private val viewModel: ProbeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.probeOnce()
}
