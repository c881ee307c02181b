/*
 * Asks the repository to refresh with true, both as a suspend function and as a block over a
 * CoroutineScope for launch.
 */
package app.inbox2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun SetFlagCoroutine(viewModel: PromoViewModel) {
    viewModel.repository.refresh(true)
}

/** The launch block RefreshBannersContinuation starts: runs SetFlagCoroutine(viewModel). */
class SetFlagCoroutine(
    private val viewModel: PromoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = SetFlagCoroutine(viewModel)
}
