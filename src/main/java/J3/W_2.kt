package J3

import app.di.ScreenSelectionCollector
import app.embedded.StateFlows
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * MainScreen's effect for the screen-name extra: each name of the fifth launch-extras flow opens
 * its destination (ScreenSelectionCollector: closes an opened message, then sets the inbox, the
 * tab or the secondary screen).
 */
class W_2(
    private val events: K3.a_2,
    private val openedMessageState: J.a0_2,
    private val inboxVisibleState: J.a0_2,
    private val currentTab: J.a0_2,
    private val secondaryScreenState: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend {
            val flows = events as StateFlows
            val collector = ScreenSelectionCollector(flows, openedMessageState, inboxVisibleState, currentTab, secondaryScreenState)
            flows.fifthFlow.collect(collector as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
