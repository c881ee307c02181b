/*
 * Syncs the state seen for the item's id through the repository.
 */
package app.inbox2

import app.inbox.InboxItem

suspend fun MarkSeenCoroutine(viewModel: PromoViewModel, item: InboxItem) {
    viewModel.repository.syncState(item.id, "seen")
}
