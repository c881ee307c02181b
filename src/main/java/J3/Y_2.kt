package J3

import androidx.compose.runtime.MutableState
import app.di.delayedStatusClearTask
import app.inbox2.PromoViewModel
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MainScreen's effect for an opened message that is not in the inbox yet: refreshes the inbox and,
 * if the message is still unknown 5 s later, closes it (delayedStatusClearTask).
 */
class Y_2(
    private val viewModel: PromoViewModel,
    private val messageId: Long,
    private val openedMessageState: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { delayedStatusClearTask(viewModel, messageId, openedMessageState as MutableState<String?>) }
            .startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
