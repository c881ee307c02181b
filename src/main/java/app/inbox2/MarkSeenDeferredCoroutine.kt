/*
 * Syncs the state seen for an item's id, both as a suspend function and as a block over a
 * CoroutineScope for launch.
 */
package app.inbox2

import app.inbox.InboxItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MarkSeenDeferredCoroutine(viewModel: PromoViewModel, item: InboxItem) {
    viewModel.repository.syncState(item.id, "seen")
}

/** The launch block SuppressedPopupCoroutine starts: runs MarkSeenDeferredCoroutine(viewModel, item). */
class MarkSeenDeferredCoroutine(
    private val viewModel: PromoViewModel,
    private val item: InboxItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; only the captured view model and item matter.
     */
    override suspend fun invoke(scope: CoroutineScope) = MarkSeenDeferredCoroutine(viewModel, item)
}
