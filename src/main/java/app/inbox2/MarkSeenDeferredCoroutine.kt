package app.inbox2

import app.inbox.InboxItem

suspend fun MarkSeenDeferredCoroutine(viewModel: PromoViewModel, item: InboxItem) {
    // Same "seen" sync as MarkSeenCoroutine, keyed by this item's id.
    viewModel.repository.syncState(item.id, "seen")
}
