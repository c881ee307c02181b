package app.network2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Retests every transport, ignoring cached results.
 */
suspend fun ProbeViewModel.probeForced() = runProbes(force = true)

/** The launch block ActionInvoker starts for a refresh: runs probeForced(). */
class ProbeForcedCoroutine(
    private val viewModel: ProbeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.probeForced()
}
