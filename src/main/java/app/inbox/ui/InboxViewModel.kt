package app.inbox.ui

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inbox.InboxItem
import app.inbox2.ClaimCampaignCoroutine
import app.inbox2.DeleteDeviceLambda
import app.inbox2.JoinCampaignCoroutine
import app.inbox2.MarkActedCoroutine
import app.inbox2.PromoResult
import app.inbox2.PromoViewModel
import app.inbox2.ValidateCodeCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The inbox list and item screens (AppUiUtils.InboxScreen / InboxItemScreen) over the inbox that
 * PromoViewModel holds: the items, their images, the handled state, and the actions that call the
 * backend, whose result is shown as [actionState] while [pendingAction] is true during the call.
 */
class InboxViewModel(private val promo: PromoViewModel) : ViewModel() {
    val items: StateFlow<List<InboxItem>> = promo.repository.inboxStateFlow

    private val mutableActionState = MutableStateFlow<PromoResult?>(null)
    val actionState: StateFlow<PromoResult?> = mutableActionState.asStateFlow()

    private val mutablePendingAction = MutableStateFlow(false)
    val pendingAction: StateFlow<Boolean> = mutablePendingAction.asStateFlow()

    /** Refreshes the inbox; the manager keeps its 5-minute cache. */
    suspend fun refresh() {
        promo.repository.refresh(false)
    }

    /** The item's image, or null when it has none. */
    suspend fun loadDetail(item: InboxItem): Bitmap? = promo.showInboxBanner(item) as Bitmap?

    suspend fun markHandled(item: InboxItem) = MarkActedCoroutine(promo, item)

    suspend fun accept(value: String): Any = withToken { token -> JoinCampaignCoroutine(promo, value.toLong(), token) }

    suspend fun decline(value: String): Any = withToken { token -> ClaimCampaignCoroutine(promo, value.toLong(), token) }

    suspend fun reply(value: String): Any = withToken { token -> ValidateCodeCoroutine(promo, token, value) }

    /** Runs one action at a time; a call while another runs does nothing. */
    fun runTask(block: suspend () -> Any?) {
        if (mutablePendingAction.value) return
        mutablePendingAction.value = true
        mutableActionState.value = null
        viewModelScope.launch {
            val result = try {
                block()
            } catch (e: Exception) {
                Log.w("InboxViewModel", "action failed: ${e::class.java.simpleName}")
                DeleteDeviceLambda
            }
            mutableActionState.value = result as? PromoResult
            mutablePendingAction.value = false
        }
    }

    private suspend fun withToken(block: suspend (String) -> Any): Any {
        val token = promo.tokenStore.getAccessToken() ?: return DeleteDeviceLambda
        return block(token)
    }
}
