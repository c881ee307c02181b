/*
 * Syncs the state acted for the item's id through the repository.
 */
package app.inbox2

import app.inbox.InboxItem

suspend fun MarkActedCoroutine(viewModel: PromoViewModel, item: InboxItem) {
    viewModel.repository.syncState(item.id, "acted")
}
