/*
 * Sets the target to the item's banner only when the item has an image path.
 */
package app.inbox2

import app.inbox.InboxItem
import J.a0_2

suspend fun ConditionalBitmapLoader(item: InboxItem, viewModel: PromoViewModel, target: a0_2) {
    if (item.imagePath != null) {
        target.value = viewModel.showInboxBanner(item)
    }
}
