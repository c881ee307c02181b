/*
 * Builds the two inbox entry screens for MainScreen, the list and the single item. Each gets an
 * InboxViewModel from the Compose view-model store and hands it to the matching AppUiUtils screen.
 * The item screen also wraps the event source in EmbeddedSignals.
 */
package app.inbox.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.embedded.EmbeddedSignals
import app.embedded.StateFlows
import app.inbox.InboxItem
import app.inbox2.PromoViewModel
import app.ui2.AppUiUtils

// MainScreen's inbox list and item screens (M4.a_2.h / .i): the view model over MainScreen's PromoViewModel.

@Composable
fun InboxListEntry(onClose: () -> Any?, onOpen: (Any?) -> Any?, promo: PromoViewModel) {
    // The factory lambda runs only when the store has no InboxViewModel yet, so a different promo
    // passed on a later composition is not used.
    val viewModel = viewModel { InboxViewModel(promo) }
    AppUiUtils.InboxScreen({ onClose() }, { onOpen(it) }, viewModel)
}

@Composable
fun InboxItemEntry(item: InboxItem, events: K3.a_2, onClose: () -> Any?, promo: PromoViewModel) {
    val viewModel = viewModel { InboxViewModel(promo) }
    // The signals wrapper is rebuilt only when events changes. Events must really be a StateFlows,
    // or the cast throws a ClassCastException.
    val signals = remember(events) { EmbeddedSignals(events as StateFlows) }
    AppUiUtils.InboxItemScreen(item, signals, { onClose() }, viewModel)
}
