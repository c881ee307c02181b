/*
 * Clears the banner value, starts marking the item seen in a separate coroutine without waiting
 * for it, and stores the item's banner in the target.
 */
package app.inbox2

import androidx.lifecycle.viewModelScope
import app.inbox.InboxItem
import J.a0_2
import kotlinx.coroutines.launch

suspend fun BitmapLoader(viewModel: PromoViewModel, item: InboxItem, target: a0_2) {
    viewModel.mutableBanners.value = null

        viewModel.viewModelScope.launch {
            MarkSeenCoroutine(viewModel, item)
        }
    target.value = viewModel.showInboxBanner(item)
}
