/*
 * Asks the repository to refresh, waits five seconds, then clears valueState if the item with
 * itemId can no longer be found.
 */
package app.di

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.inbox2.PromoViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun delayedStatusClearTask(
    sessionHolder: PromoViewModel,
    itemId: Long,
    valueState: MutableState<String?>
) {
    // The refresh is launched in viewModelScope, so the wait starts without awaiting it.
    sessionHolder.viewModelScope.launch { sessionHolder.repository.refresh(true) }
    delay(5_000L)
    val current = sessionHolder.repository.findItem(itemId)
    if (current == null) valueState.value = null
}
